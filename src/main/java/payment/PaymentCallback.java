/*
 * Purchase entry point used by the game: set a result listener, then request a product by index.
 */
package payment;

public interface PaymentCallback {
	public abstract void purchase(byte index);

	public abstract void setListener(PurchaseListener listener);
}
