package com.elsarix.driver.infinite_cab.model.CabResponse;

import com.elsarix.driver.infinite_cab.model.simpleModel.SimpleModel;

/**
 * Reply to the cab info step. It has the SimpleModel shape: a message under "data", or an error.
 */
public class CabResponseModel extends SimpleModel {
}
