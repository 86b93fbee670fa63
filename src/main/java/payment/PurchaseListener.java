/*
 * A single callback that an implementer uses to act on an order's outcome.
 */
package payment;

/**
 * Receives the result of an order: whether it was paid, and for which product index.
 */
public interface PurchaseListener {
	public abstract void grant(boolean paid, int payIndex);
}
