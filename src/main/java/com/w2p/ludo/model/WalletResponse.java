/*
 * Holds the wallet reply: the success, message and errorType envelope, plus a Data with the
 * balance split into total, bonus, deposit, winning and cashback, the UPI address and running
 * totals of withdrawals, deposits and tax. Fields are package-private and exposed only through
 * getters.
 */
package com.w2p.ludo.model;

import java.io.Serializable;

import v7.c_2;

/**
 * Response of GET /wallet. Serializable because the wallet screen passes it to the withdraw screen
 * as the "wallet_response" extra.
 */
public class WalletResponse implements Serializable {

    @c_2("success")
    boolean success;
    @c_2("message")
    String message;
    @c_2("errorType")
    int errorType;
    /**
     * Data must stay Serializable too, because writing a WalletResponse also writes this field,
     * and a non-serializable Data would make that write throw.
     */
    @c_2("data")
    Data data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorType() {
        return errorType;
    }

    public Data getData() {
        return data;
    }

    /**
     * Every amount is a numeric string; the withdraw screen parses them with toDouble.
     */
    public static class Data implements Serializable {
        @c_2("total")
        String total;
        @c_2("bonus")
        String bonus;
        @c_2("deposit")
        String deposit;
        @c_2("winning")
        String winning;
        @c_2("cashback")
        String cashback;
        /**
         * upiAddress is text, not an amount, and is not parsed like the fields above.
         */
        @c_2("upiAddress")
        String upiAddress;
        @c_2("pg")
        String pg;
        @c_2("totalWithdrawal")
        String totalWithdrawal;
        @c_2("totalDeposit")
        String totalDeposit;
        @c_2("taxPaidAmount")
        String taxPaidAmount;

        public String getTotal() {
            return total;
        }

        public String getBonus() {
            return bonus;
        }

        public String getDeposit() {
            return deposit;
        }

        public String getWinning() {
            return winning;
        }

        public String getCashback() {
            return cashback;
        }

        public String getUpiAddress() {
            return upiAddress;
        }

        public String getPg() {
            return pg;
        }

        public String getTotalWithdrawal() {
            return totalWithdrawal;
        }

        public String getTotalDeposit() {
            return totalDeposit;
        }

        public String getTaxPaidAmount() {
            return taxPaidAmount;
        }
    }
}
