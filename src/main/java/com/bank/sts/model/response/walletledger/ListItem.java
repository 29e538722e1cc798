package com.bank.sts.model.response.walletledger;

/** A wallet ledger row type; WalletLedger only declares a list of it. */
public class ListItem {
}
