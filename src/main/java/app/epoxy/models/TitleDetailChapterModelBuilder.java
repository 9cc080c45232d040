package app.epoxy.models;

/**
 * Builder interface implemented by TitleDetailChapterBindingModel.
 */
public interface TitleDetailChapterModelBuilder {

}
