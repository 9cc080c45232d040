/*
 * Defines the entries of a my-page menu as a class tree, each carrying a string resource id for
 * its label. Headers, formatted labels, activity links, the privacy policy group and web links are
 * separate branches, so code handling the entries can tell them apart by type. Most leaves expose
 * a shared INSTANCE; the app version and inquiry entries are built per use because each takes a
 * runtime string. The privacy policy and web link leaves pair their label with a WebViewActivity
 * navigation target for the page to open.
 */
package app.mypage.menu;

import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.scene.web.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class MypageItem {
    /**
     * An Android string resource id, not the label text itself.
     */
    public final int labelRes;

    public MypageItem(int labelRes) {
        this.labelRes = labelRes;
    }

    /**
     * Header branch: its two leaves differ only in the string resource for the others and help
     * sections.
     */
    public static abstract class HeaderItem extends MypageItem {

        public HeaderItem(int labelRes) {
            super(labelRes);
        }

        public static final class OthersHeaderItem extends HeaderItem {
            /**
             * A leaf has no state beyond its label, so one shared object can stand for it
             * anywhere; the constructor is still public.
             */
            public static final OthersHeaderItem INSTANCE = new OthersHeaderItem();

            public OthersHeaderItem() {
                super(R.string.mypage_header_others);
            }
        }

        public static final class HelpHeaderItem extends HeaderItem {
            public static final HelpHeaderItem INSTANCE = new HelpHeaderItem();

            public HelpHeaderItem() {
                super(R.string.mypage_header_help);
            }
        }
    }

    public static abstract class LinkItem extends MypageItem {

        public LinkItem(int labelRes) {
            super(labelRes);
        }

        /**
         * Marks an entry whose label is shown as its plain string resource.
         */
        public interface Plain {
        }

        /**
         * An entry whose label resource is a format string filled with formatArg.
         */
        public static abstract class Formatted extends LinkItem {
            public final String formatArg;

            /**
             * formatArg may be null here; only subclasses such as AppVersionItem check it.
             */
            public Formatted(int labelRes, String formatArg) {
                super(labelRes);
                this.formatArg = formatArg;
            }
        }

        public static final class AppVersionItem extends Formatted {

            public final String appVersion;

            /**
             * Java requires super to run first, so formatArg is set before the null check; a null
             * argument still ends in an exception and no item is returned.
             */
            public AppVersionItem(String appVersion) {
                super(R.string.mypage_app_version, appVersion);
                if (appVersion == null) {
                    Intrinsics.checkNotNullParameter(null, "appVersion");
                    throw null;
                }
                // appVersion and formatArg end up holding the same string.
                this.appVersion = appVersion;
            }
        }

        public static abstract class ActivityLinkItem extends LinkItem {
            public Class<?> activityClass;

            public final Class<?> getActivityClass() {
                return activityClass;
            }

            protected ActivityLinkItem() {
                // Passes label resource 0 to the base, so this branch supplies no label of its
                // own.
                super(0);
            }
        }

        /**
         * Carries a navigation target like WebLinkItem but sits on a separate branch, so an
         * instanceof WebLinkItem check does not match the privacy policy entry.
         */
        public static abstract class PrivacyPolicyGroupItem extends LinkItem {
            public final WebViewActivity.Navigation target;

            public PrivacyPolicyGroupItem(int label, WebViewActivity.Navigation target) {
                super(label);
                this.target = target;
            }


            public static final class PrivacyPolicyItem extends PrivacyPolicyGroupItem {
                public static final PrivacyPolicyItem INSTANCE = new PrivacyPolicyItem();

                public PrivacyPolicyItem() {
                    super(R.string.mypage_privacy_policy, WebViewActivity.Navigation.WebPage.PrivacyPolicy.INSTANCE);
                }
            }
        }



        public static abstract class WebLinkItem extends LinkItem {
            /**
             * The WebViewActivity navigation the entry points to, fixed at construction.
             */
            public final WebViewActivity.Navigation target;

            public WebLinkItem(int labelRes, WebViewActivity.Navigation target) {
                super(labelRes);
                this.target = target;
            }

            public static final class InformationItem extends WebLinkItem {

                public static final InformationItem INSTANCE = new InformationItem();

                public InformationItem() {
                    super(R.string.mypage_information, WebViewActivity.Navigation.WebPage.Information.INSTANCE);
                }

            }



            public static final class PaymentServiceItem extends WebLinkItem {

                public static final PaymentServiceItem INSTANCE = new PaymentServiceItem();

                public PaymentServiceItem() {
                    super(R.string.mypage_payment_service_act, WebViewActivity.Navigation.WebPage.PaymentServices.INSTANCE);
                }
            }

            public static final class SctaItem extends WebLinkItem {
                public static final SctaItem INSTANCE = new SctaItem();

                public SctaItem() {
                    super(R.string.mypage_scta, WebViewActivity.Navigation.WebPage.CommercialTransactions.INSTANCE);
                }
            }

            public static final class TermsItem extends WebLinkItem {
                public static final TermsItem INSTANCE = new TermsItem();

                public TermsItem() {
                    super(R.string.mypage_terms, WebViewActivity.Navigation.WebPage.TermsOfService.INSTANCE);
                }
            }

            public static final class InquiryItem extends WebLinkItem {
                /**
                 * Built per use rather than shared, since its Inquiry page target is created from
                 * the given string; super builds that target before the null check runs.
                 */
                public InquiryItem(String secret) {
                    super(R.string.mypage_inquiry, new WebViewActivity.Navigation.WebPage.Inquiry(secret));
                    if (secret == null) {
                        Intrinsics.checkNotNullParameter(null, "secret");
                        throw null;
                    }
                }
            }


            public static final class CopyrightItem extends WebLinkItem {
                public static final CopyrightItem INSTANCE = new CopyrightItem();

                public CopyrightItem() {
                    super(R.string.mypage_copyright, WebViewActivity.Navigation.WebPage.Copyright.INSTANCE);
                }
            }

            public static final class HowToItem extends WebLinkItem {
                public static final HowToItem INSTANCE = new HowToItem();

                public HowToItem() {
                    super(R.string.mypage_how_to, WebViewActivity.Navigation.WebPage.HowToUse.INSTANCE);
                }
            }

            public static final class LicenseItem extends WebLinkItem {
                public static final LicenseItem INSTANCE = new LicenseItem();

                public LicenseItem() {
                    // Unlike the other web links, it targets an AssetPage navigation rather than a
                    // WebPage.
                    super(R.string.mypage_license, WebViewActivity.Navigation.AssetPage.Licenses.INSTANCE);
                }
            }

        }


    }
}
