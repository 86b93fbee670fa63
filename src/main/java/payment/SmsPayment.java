/*
 * Drives the SMS purchase SDK through the stage field shared with BasePayment. Construction sets
 * stage 0 and starts the background task, and runTask then initialises the SDK. A later purchase
 * sets stage 1 and starts the task again to place an order for payIndex. SDK callbacks set the
 * init flags or report the order result to the PurchaseListener, then clear payIndex.
 */
package payment;

import android.widget.Toast;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

public final class SmsPayment extends BasePayment implements
		OnSMSPurchaseListener {

	public static final boolean[] purchased = new boolean[6];
	/**
	 * These three arrays share the product index 0 to 5, which also picks the bundle in
	 * SaveData.grant.
	 */
	public final static String[] productCodes = { "YOUR_PAYCODE_01",
			"YOUR_PAYCODE_02", "YOUR_PAYCODE_03", "YOUR_PAYCODE_04",
			"YOUR_PAYCODE_05", "YOUR_PAYCODE_06" };
	public final static String productDescriptions[] = {"只需6元就能获得含有15把“关卡钥匙”，15个“老鼠夹”的大礼包，还等什么，快来获取吧！!只需支付信息费6元，需发送1条短信，6元/条（不含通信费）。",
            "只需6元就能获得含有10把“关卡钥匙”，10个“老鼠夹”的大礼包，还等什么，快来获取吧！!只需支付信息费5元，需发送1条短信，5元/条（不含通信费）。",
            "无需一关一关体验，使用“关卡钥匙”，绕过过关卡锁，畅玩你想玩的任意关卡，立即获得12把关卡钥匙!只需支付信息费4元，需发送1条短信，4元/条（不含通信费）。",
            "让敌人是死死困在自己的陷阱中吧，立即获得12个老鼠夹，来阻挡敌人的脚步！！只需支付信息费3元，需发送1条短信，3元/条（不含通信费）。",
            "无需一关一关体验，使用“时空钥匙”，穿过关卡锁，畅玩你想玩的任意关卡，立即获得5把时空钥匙!只需支付信息费2元，需发送1条短信,2元/条（不含通信费）。",
            "让敌人是死死困在自己的陷阱中吧，立即获得3个老鼠夹，来阻挡敌人的脚步！！只需支付信息费1元，需发送1条短信，1元/条（不含通信费）。"};
	public final static String[] orderKeys = { "2014051901", "2014051902",
			"2014051903", "2014051904", "2014051905", "2014051906" };
	private SMSPurchase smsPurchase;
	/**
	 * Set by onInitFinish; runTask will not order until init has reported, and it retries init if
	 * init failed.
	 */
	boolean initDone = false;
	boolean initSuccess = false;
	private SmsPayment listener2;

	public SmsPayment() {
		listener2 = this;
		stage = 0;
		startThread();
	}

	private void initSdk() {
		try {
			smsPurchase = SMSPurchase.getInstance();
			smsPurchase.setAppInfo("YOUR_APP_ID", "YOUR_APP_KEY");
			smsPurchase.smsInit(activity, listener2);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public final void prepare() {
		billingResult = 0;
	}

	public final void resetIndex() {
		super.resetIndex();
	}

	public final void advanceStage() {
		stage = 1;
		startThread();
	}

	public final void runTask() {
		switch (stage) {
		case 0:
			initSdk();
			break;
		case 1: {
			// A purchase before init reports is dropped with a toast; one after a failed init is
			// also dropped and init is started again, so the user has to buy again.
			if (!initDone) {
				Toast.makeText(activity, "初始化尚未完成，请稍后购买", Toast.LENGTH_SHORT)
						.show();
				super.resetIndex();
				break;
			}
			if (!initSuccess) {
				Toast.makeText(activity, "初始化失败，正在重新初始化", Toast.LENGTH_SHORT)
						.show();
				super.resetIndex();
				initSdk();
				break;
			}
			smsPurchase
					.smsOrder(activity, productCodes[payIndex], listener2, orderKeys[payIndex]);
			break;
		}
		}
	}

	@Override
	public final void onBillingFinish(int code, HashMap arg1) {
		// Codes 1001 and 1214 count as success; any other code reports an unpaid result, which
		// SaveData ignores. payIndex is read before resetIndex sets it to -1.
		if (code == 1001 || code == 1214) {
			billingResult = 1;
			listener.grant(true, payIndex);
			super.resetIndex();
		} else {

			String message = "订购结果：" + SMSPurchase.getReason(code);
			billingResult = 2;
			listener.grant(false, payIndex);
			super.resetIndex();
		}
	}

	@Override
	public final void onInitFinish(int code) {
		initDone = true;
		// Only code 1000 marks init as successful.
		if (code == 1000) {
			initSuccess = true;
		} else {
			initSuccess = false;
		}
	}
}
