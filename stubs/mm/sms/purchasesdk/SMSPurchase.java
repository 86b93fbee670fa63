// Stand-in for the SMS billing SDK: sends no SMS and charges nothing. Init reports success; every
// order is answered unpaid unless a test's own call to answer() has set it.
package mm.sms.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class SMSPurchase {
    public static final int INIT_OK = 1000;
    public static final int PAID = 1001;
    public static final int UNPAID = 1;
    private static SMSPurchase instance;
    private static int initAnswer = INIT_OK;
    private static int orderAnswer = UNPAID;
    private String appId;

    public static SMSPurchase getInstance() {
        if (instance == null) {
            instance = new SMSPurchase();
        }
        return instance;
    }

    /** For tests only: what the next inits and orders answer. */
    public static void answer(int init, int order) {
        initAnswer = init;
        orderAnswer = order;
    }

    public void setAppInfo(String appId, String appKey) {
        this.appId = appId;
    }

    public void smsInit(Context context, OnSMSPurchaseListener listener) {
        listener.onInitFinish(initAnswer);
    }

    public void smsOrder(Context context, String payCode, OnSMSPurchaseListener listener, String userData) {
        HashMap<String, String> result = new HashMap<>();
        result.put("Paycode", payCode);
        result.put("OrderId", userData);
        listener.onBillingFinish(orderAnswer, result);
    }

    public static String getReason(int code) {
        return code == PAID ? "paid" : code == UNPAID ? "not paid" : "code " + code;
    }
}
