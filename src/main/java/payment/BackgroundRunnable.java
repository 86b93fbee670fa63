/*
 * run forwards the stored payment to the static postToUiThread, so the payment given at
 * construction is the one that gets posted.
 */
package payment;

/**
 * Runs on the payment's background thread and hands its current stage to the UI thread.
 */
final class BackgroundRunnable implements Runnable {

	final BasePayment payment;

	BackgroundRunnable(final BasePayment payment) {
		this.payment = payment;
	}

	public final void run() {
		BasePayment.postToUiThread(payment);
	}

}
