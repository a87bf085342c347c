/*
 * Declares a single no-argument method, clear, that returns nothing.
 */
package payment;

public interface PaymentUseCase {
    void clear();
}
