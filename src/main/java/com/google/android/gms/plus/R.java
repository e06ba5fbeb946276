package com.google.android.gms.plus;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int ic_plusone_medium_off_client = 0x7f0801b4;
    public static final int ic_plusone_small_off_client = 0x7f0801b5;
    public static final int ic_plusone_standard_off_client = 0x7f0801b6;
    public static final int ic_plusone_tall_off_client = 0x7f0801b7;

    private drawable() {}
  }
}
