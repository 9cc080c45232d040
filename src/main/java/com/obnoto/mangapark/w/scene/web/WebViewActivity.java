package com.obnoto.mangapark.w.scene.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obnoto.mangapark.w.R;

import java.io.Serializable;

import app.databinding.WebPageBinding;
import app.fragment.args.ActivityBindingLazy;
import app.network.ApiClient;

import kotlin.Lazy;

import okhttp3.HttpUrl;

/**
 * Shows one page in a WebView: a given URL, one of the app's pages that the API server serves
 * under its base URL, or a page shipped in the app's assets.
 */
public final class WebViewActivity extends AppCompatActivity {

    /** Key of the Navigation in the starting intent. */
    public static final String EXTRA_NAVIGATION = "navigation";

    public static final Companion Companion = new Companion();

    public final Lazy binding = new ActivityBindingLazy(this);

    public WebViewActivity() {
        super(R.layout.activity_web);
    }

    /**
     * Opens the page of navigation; the same as Companion.start, for Kotlin callers: there the
     * nested class Companion hides the static field of the same name.
     */
    public static void launch(Context context, Navigation navigation) {
        Companion.start(context, navigation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Navigation navigation = (Navigation) getIntent().getSerializableExtra(EXTRA_NAVIGATION);
        ((WebPageBinding) binding.getValue()).webView.loadUrl(navigation.getUrl());
    }

    public static final class Companion {

        public Intent createIntent(Context context, Navigation navigation) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra(EXTRA_NAVIGATION, navigation);
            return intent;
        }

        public void start(Context context, Navigation navigation) {
            context.startActivity(createIntent(context, navigation));
        }
    }

    /**
     * What the activity shows. Each kind knows its own URL.
     */
    public abstract static class Navigation implements Serializable {

        public abstract String getUrl();

        /** Any URL, as given. */
        public static final class UrlPage extends Navigation {
            public final String url;

            public UrlPage(String url) {
                this.url = url;
            }

            @Override
            public String getUrl() {
                return url;
            }
        }

        /**
         * A page the API server serves at path under its base URL (ApiClient's base URL setting).
         */
        public abstract static class WebPage extends Navigation {
            public final String path;

            public WebPage(String path) {
                this.path = path;
            }

            @Override
            public String getUrl() {
                return pageUrl().toString();
            }

            public final HttpUrl pageUrl() {
                return HttpUrl.get(ApiClient.baseUrl()).resolve(path);
            }

            public static final class TermsOfService extends WebPage {
                public static final TermsOfService INSTANCE = new TermsOfService();

                public TermsOfService() {
                    super("web/terms");
                }
            }

            public static final class PrivacyPolicy extends WebPage {
                public static final PrivacyPolicy INSTANCE = new PrivacyPolicy();

                public PrivacyPolicy() {
                    super("web/privacy_policy");
                }
            }

            public static final class Information extends WebPage {
                public static final Information INSTANCE = new Information();

                public Information() {
                    super("web/information");
                }
            }

            public static final class PaymentServices extends WebPage {
                public static final PaymentServices INSTANCE = new PaymentServices();

                public PaymentServices() {
                    super("web/payment_services");
                }
            }

            public static final class CommercialTransactions extends WebPage {
                public static final CommercialTransactions INSTANCE = new CommercialTransactions();

                public CommercialTransactions() {
                    super("web/commercial_transactions");
                }
            }

            public static final class Copyright extends WebPage {
                public static final Copyright INSTANCE = new Copyright();

                public Copyright() {
                    super("web/copyright");
                }
            }

            public static final class HowToUse extends WebPage {
                public static final HowToUse INSTANCE = new HowToUse();

                public HowToUse() {
                    super("web/how_to_use");
                }
            }

            /** The inquiry form; secret (the hashed uuid) goes along as a query parameter. */
            public static final class Inquiry extends WebPage {
                public final String secret;

                public Inquiry(String secret) {
                    super("web/inquiry");
                    this.secret = secret;
                }

                @Override
                public String getUrl() {
                    return pageUrl().newBuilder().addQueryParameter("secret", secret).build().toString();
                }
            }
        }

        /** A page shipped in the app's assets. */
        public abstract static class AssetPage extends Navigation {
            public final String fileName;

            public AssetPage(String fileName) {
                this.fileName = fileName;
            }

            @Override
            public String getUrl() {
                return "file:///android_asset/" + fileName;
            }

            public static final class Licenses extends AssetPage {
                public static final Licenses INSTANCE = new Licenses();

                public Licenses() {
                    super("licenses.html");
                }
            }
        }
    }
}
