package app.epoxy.models;

/**
 * Builder interface implemented by AcquisitionHistoryBindingModel.
 */
public interface AcquisitionHistoryModelBuilder {

}
