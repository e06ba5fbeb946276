package com.elsarix.driver.infinite_cab.model.BankResponse;

import com.elsarix.driver.infinite_cab.model.simpleModel.SimpleModel;

/**
 * Reply to the bank info step. It has the SimpleModel shape: a message under "data" ("Success"
 * when the details were taken), or an error.
 */
public class BankResponseModel extends SimpleModel {
}
