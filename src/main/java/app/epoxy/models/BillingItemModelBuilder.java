package app.epoxy.models;

/**
 * Builder interface implemented by BillingItemBindingModel.
 */
public interface BillingItemModelBuilder {

}
