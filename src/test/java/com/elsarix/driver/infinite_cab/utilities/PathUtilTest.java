/*
 * Registers a resolver entry for the Downloads documents provider so that DocumentsContract treats
 * URIs from that authority as document URIs. It then asks PathUtil.getPath for a download whose
 * document id is not a plain number and expects null.
 */
package com.elsarix.driver.infinite_cab.utilities;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.DocumentsContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The path of a photo picked from the Downloads provider, which the registration forms rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class PathUtilTest {

    @Test
    public void downloadWithoutANumericIdGivesNoPath() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ResolveInfo downloads = new ResolveInfo();
        downloads.providerInfo = new ProviderInfo();
        downloads.providerInfo.authority = "com.android.providers.downloads.documents";
        // DocumentsContract.isDocumentUri only accepts an authority that the package manager
        // resolves for PROVIDER_INTERFACE. Without this entry, the URI would not take the
        // documents path at all.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), downloads);
        // The id msf:31 has a prefix and a colon, so it cannot be read as a numeric download id.
        Uri picked = DocumentsContract.buildDocumentUri("com.android.providers.downloads.documents", "msf:31");
        assertNull(PathUtil.getPath(context, picked));
    }
}
