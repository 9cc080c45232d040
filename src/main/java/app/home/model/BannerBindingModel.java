/*
 * Turns a banner proto into an immutable value holding its image URL and a typed action. The
 * nested factory reads the banner's image URL and action and hands the action to BannerAction's
 * factory, which picks a subclass from the proto's type: a title id, or a URL meant either for the
 * browser or for the web view. Any other type, including null or UNRECOGNIZED, ends in an
 * IllegalStateException or NoWhenBranchMatchedException, so a model is only ever built for the
 * three handled kinds. equals, hashCode and toString use both fields.
 */
package app.home.model;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import jp.co.link_u.mangabase.proto.ActionOuterClass;
import jp.co.link_u.mangabase.proto.BannerOuterClass;

public final class BannerBindingModel {
    public static final BannerModelFactory factory = new BannerModelFactory();
    public final String imageUrl;
    public final BannerAction action;

    public BannerBindingModel(String imageUrl, BannerAction type) {
        if (imageUrl == null) {
            Intrinsics.checkNotNullParameter(null, "imageUrl");
            throw null;
        } else if (type == null) {
            Intrinsics.checkNotNullParameter(null, "action");
            throw null;
        } else {
            this.imageUrl = imageUrl;
            action = type;
        }
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BannerBindingModel) {
                BannerBindingModel other = (BannerBindingModel) obj;
                // Actions are compared with their own equals; the action subclasses here define
                // none, so this matches only when both models hold the same action instance.
                if (Intrinsics.areEqual((Object) this.imageUrl, (Object) other.imageUrl) && Intrinsics.areEqual(this.action, other.action)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String url = this.imageUrl;
        int urlHash = url != null ? url.hashCode() : 0;
        int actionHash = this.action != null ? this.action.hashCode() : 0;
        // Standard 31-multiplier combination; url hash 2 and action hash 5 give 2*31 + 5 = 67.
        return (urlHash * 31 + actionHash);
    }

    public String toString() {
        // Produces text such as BannerBindingModel(imageUrl=…, action=…), with the action printed
        // by its own toString.
        StringBuilder builder = new StringBuilder("BannerBindingModel(imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", action=");
        builder.append(this.action);
        builder.append(")");
        return builder.toString();
    }

    public static final class BannerModelFactory {
        public BannerModelFactory() {
        }

        public final BannerBindingModel fromProto(BannerOuterClass.Banner banner) {
            if (banner == null) {
                Intrinsics.checkNotNullParameter(null, "model");
                throw null;
            } else {
                String imageUrl = banner.getImageUrl();
                // Throws an IllegalStateException naming model.imageUrl if the proto getter
                // returned null; the constructor's own check would otherwise catch it with a
                // different message.
                Intrinsics.checkExpressionValueIsNotNull(imageUrl, "model.imageUrl");
                BannerAction.BannerActionFactory actionFactory = BannerAction.factory;
                ActionOuterClass.Action action = banner.getAction();
                Intrinsics.checkExpressionValueIsNotNull(action, "model.action");
                return new BannerBindingModel(imageUrl, actionFactory.fromProto(action));
            }
        }
    }

    /**
     * Three kinds of action are built by factory: a title id, a URL for the browser, or a URL for
     * the web view.
     */
    public abstract static class BannerAction {
        /**
         * A single stateless factory shared by all callers.
         */
        public static final BannerActionFactory factory = new BannerActionFactory();

        public static final class TitleAction extends BannerAction {
            public final int titleId;

            public TitleAction(int titleId) {
                this.titleId = titleId;
            }
        }

        public static final class BrowserAction extends BannerAction {
            public final String url;

            public BrowserAction(String url) {
                if (url == null) {
                    Intrinsics.checkNotNullParameter(null, "url");
                    throw null;
                }
                this.url = url;
            }
        }

        public static final class WebViewAction extends BannerAction {
            public final String url;

            public WebViewAction(String url) {
                if (url == null) {
                    Intrinsics.checkNotNullParameter(null, "url");
                    throw null;
                }
                this.url = url;
            }
        }

        public static final class BannerActionFactory {
            public BannerActionFactory() {
            }

            public final BannerAction fromProto(ActionOuterClass.Action action) {
                if (action == null) {
                    Intrinsics.checkNotNullParameter(null, "action");
                    throw null;
                }
                ActionOuterClass.Action.Type type = action.getType();
                // A null type skips the switch and falls through to the exception below.
                if (type != null) {
                    switch (type) {
                        case TITLE:
                            return new TitleAction(action.getTitleId());
                        // The browser and web view branches both read the same url field and
                        // differ only in the subclass they build.
                        case BRWOSER: {
                            String url = action.getUrl();
                            Intrinsics.checkExpressionValueIsNotNull(url, "action.url");
                            return new BrowserAction(url);
                        }
                        case WEBVIEW: {
                            String url = action.getUrl();
                            Intrinsics.checkExpressionValueIsNotNull(url, "action.url");
                            return new WebViewAction(url);
                        }
                        // UNRECOGNIZED, which protobuf reports for a wire value outside the known
                        // constants, breaks out to the same exception as a null type.
                        case UNRECOGNIZED:
                            break;
                        // Any enum constant not listed above throws here instead of reaching the
                        // message below.
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                // A missing or unrecognized type is rejected
                StringBuilder message = new StringBuilder("Unexpected action type ");
                message.append(action.getType());
                // The message ends with the type's text, for example Unexpected action type
                // UNRECOGNIZED, or null for a missing type.
                throw new IllegalStateException(message.toString());
            }
        }
    }
}
