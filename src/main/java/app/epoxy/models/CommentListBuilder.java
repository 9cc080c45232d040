package app.epoxy.models;

/**
 * Builder interface implemented by CommentListModel.
 */
public interface CommentListBuilder {

}
