package app.epoxy.models;

/**
 * A builder interface for creating {@link MypageCellBindingModel} models
 */
public interface MypageCellModelBuilder {
}
