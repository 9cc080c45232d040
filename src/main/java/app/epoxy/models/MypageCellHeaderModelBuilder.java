package app.epoxy.models;

/**
 * A builder interface for creating {@link MypageCellHeaderBindingModel} models
 */
public interface MypageCellHeaderModelBuilder {
}
