package app.epoxy.models;

/**
 * Builder interface implemented by ReadWithPaymentDialogPlusBindingModel.
 */
public interface ReadWithPaymentDialogPlusModelBuilder {

}
