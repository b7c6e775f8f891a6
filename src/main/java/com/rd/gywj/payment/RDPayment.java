package com.rd.gywj.payment;

import com.rd.gywj.payment.china_pnr.PNRController;

/**
 * Hands out the app's payment controller (the gateway's PNRController).
 */
public class RDPayment {
    private static final RDPayment INSTANCE = new RDPayment();
    private final PayController payController = new PNRController();

    public static RDPayment getInstance() {
        return INSTANCE;
    }

    public PayController getPayController() {
        return payController;
    }
}
