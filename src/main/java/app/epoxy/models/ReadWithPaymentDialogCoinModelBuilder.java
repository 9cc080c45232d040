package app.epoxy.models;

/**
 * Type returned by {@link ReadWithPaymentDialogCoinBindingModel#withKey(CharSequence)}.
 */
public interface ReadWithPaymentDialogCoinModelBuilder {
}
