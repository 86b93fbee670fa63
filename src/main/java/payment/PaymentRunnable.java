/*
 * Wraps a payment's runTask as a Runnable so BasePayment.postToUiThread can post it to the
 * activity's handler.
 */
package payment;

final class PaymentRunnable implements Runnable {

	final BasePayment payment;

	PaymentRunnable(final BasePayment payment) {
		this.payment = payment;
	}

	public final void run() {
		payment.runTask();
	}

}
