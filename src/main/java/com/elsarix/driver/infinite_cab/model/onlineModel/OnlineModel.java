package com.elsarix.driver.infinite_cab.model.onlineModel;

import com.elsarix.driver.infinite_cab.model.currentOnlineStatusModel.CurrentOnlineStatusModel;

/**
 * Reply to an online toggle. Like CurrentOnlineStatusModel, "data" carries the new online flag.
 */
public class OnlineModel extends CurrentOnlineStatusModel {
}
