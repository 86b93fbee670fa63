// Stand-in for the SMS billing SDK's listener: the members the project implements.
package mm.sms.purchasesdk;

import java.util.HashMap;

public interface OnSMSPurchaseListener {
    void onBillingFinish(int code, HashMap result);

    void onInitFinish(int code);
}
