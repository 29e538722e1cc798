package com.bank.sts.model.response;

/** An e-wallet row: the same fields as a c-wallet row. */
public class GetEWalletdetailsItem extends GetCWalletdetailsItem {
}
