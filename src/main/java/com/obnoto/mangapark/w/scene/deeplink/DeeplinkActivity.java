/*
 * Receives an incoming deep link intent, finds the first registered entry whose template matches
 * its URI, and relaunches the matched screen with the link's arguments as string extras. Path
 * arguments from the entry and query parameters from the URI are merged into one map and copied
 * over the source intent's extras. The target class is then either started directly, or a named
 * method on it builds the intent or task stack to start. Each handled outcome, success or failure,
 * is reported through DeepLinkDelegate.notifyResult, and the activity then finishes itself.
 */
package com.obnoto.mangapark.w.scene.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.TaskStackBuilder;

import app.deeplink.DeepLinkRegistry;
import app.viewer.list.DeepLinkDelegate;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.DeepLinkUri;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DeeplinkActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseDeepLinkDelegate deepLinkDelegate = new DeepLinkDelegate(new DeepLinkRegistry());
        Intent sourceIntent = this.getIntent();
        StringBuilder builder;
        if (sourceIntent == null) throw new NullPointerException("sourceIntent == null");
        Uri sourceUri = sourceIntent.getData();
        if (sourceUri == null) {
            // With no data URI there is nothing to match, so failure is reported with no URI or
            // template.
            DeepLinkDelegate.notifyResult(this, false, null, null, "No Uri in given activity's intent.");
        } else {
            String fullUri = sourceUri.toString();
            DeepLinkEntry matchedEntry = null;

            // Loaders are tried in list order, and the first one whose parseUri returns an entry
            // wins; later loaders are not consulted.
            for (DeepLinkRegistry registry : (List<DeepLinkRegistry>) (List) ((DeepLinkDelegate) deepLinkDelegate).getLoaders()) {
                DeepLinkEntry entry = registry.parseUri(fullUri);
                if (entry != null) {
                    matchedEntry = entry;
                    break;
                }
            }

            // Failure paths inside this labeled block leave it with break dispatch, which skips
            // the success report and falls through to finish.
            dispatch: {
                if (matchedEntry != null) {
                    DeepLinkUri deepLinkUri = DeepLinkUri.parse(fullUri);
                    // If the path pattern does not match, no path arguments are added, but query
                    // parameters still are.
                        // Path arguments are captured in the order of the entry's parameter names
                        // Group 0 is the whole match, so parameter names map to groups 1, 2 and so
                        // on.
                            // Blank captures are dropped, so an empty segment leaves the key
                            // absent rather than mapped to "".
                    Map<String, String> deepLinkArgs = new HashMap<>(matchedEntry.getParameters(fullUri));

                    // Query names and values are stored alternately in one list
                        // Even indices hold names and odd indices hold values. For example,
                        // "?a=1&b=2&a=3" gives [a,1,b,2,a,3] and the names {a, b} in first-seen
                        // order.
                    Set queryNames = deepLinkUri.queryParameterNames();

                    // Query values are written after the path arguments, so a query parameter with
                    // the same name as a path argument replaces it, and for a repeated name the
                    // last value wins; for example, "?a=1&a=3" leaves a mapped to 3.
                    for (String arg : (Set<String>) queryNames) {
                        List queryValues = deepLinkUri.queryParameterValues(arg);

                        for (String value : (List<String>) queryValues) {
                            if (deepLinkArgs.containsKey(arg)) {
                                Log.w("DeepLinkDelegate", "Duplicate parameter name in path and query param: " + arg);
                            }

                            deepLinkArgs.put(arg, value);
                        }
                    }

                    // The full source URI is stored last, so it overrides any path or query
                    // argument named deep_link_uri.
                    deepLinkArgs.put("deep_link_uri", sourceUri.toString());
                    Bundle extras;
                    // Extras start as a copy of the source intent's extras, and the loop below
                    // overwrites any of them whose key matches a link argument.
                    if (sourceIntent.getExtras() != null) extras = new Bundle(sourceIntent.getExtras());
                    else extras = new Bundle();

                    for (Map.Entry<String, String> entry : deepLinkArgs.entrySet()) {
                        extras.putString(entry.getKey(), entry.getValue());
                    }

                    try {
                        Class targetClass = matchedEntry.getActivityClass();
                        Intent forwardingIntent;
                        TaskStackBuilder stackBuilder;

                        // Entries of any type other than CLASS name a method on the target class
                        // that builds the intent; the version taking only a Context is tried
                        // first.
                        if (matchedEntry.getType() != DeepLinkEntry.Type.CLASS) {
                            try {
                                Method templateMethod = targetClass.getMethod(matchedEntry.getMethod(), Context.class);
                                if (templateMethod.getReturnType().equals(TaskStackBuilder.class)) {
                                    stackBuilder = (TaskStackBuilder) templateMethod.invoke(targetClass, this);
                                    // An empty stack has no intent to forward to, so this case is
                                    // reported as a failure instead of starting anything.
                                    if (stackBuilder.getIntentCount() == 0) {
                                        DeepLinkDelegate.notifyResult(this, false, sourceUri, matchedEntry.getUriTemplate(), "Could not deep link to method: " + matchedEntry.getMethod() + " intents length == 0");
                                        break dispatch;
                                    }

                                    // The top intent of the stack is the one edited below, and
                                    // startActivities later launches the whole stack with it on
                                    // top.
                                    forwardingIntent = stackBuilder.getIntent(stackBuilder.getIntentCount() - 1);
                                } else {
                                    forwardingIntent = (Intent) templateMethod.invoke(targetClass, this);
                                    stackBuilder = null;
                                }
                            } catch (NoSuchMethodException exception) {
                                // Fall back to a method that also takes the deep link extras
                                Method templateMethod = targetClass.getMethod(matchedEntry.getMethod(), Context.class, Bundle.class);
                                // If the two-argument lookup just above also fails, its
                                // NoSuchMethodException goes to the outer handler as a
                                // non-existent method; here the extras bundle is passed as the
                                // method's second argument.
                                if (templateMethod.getReturnType().equals(TaskStackBuilder.class)) {
                                    stackBuilder = (TaskStackBuilder) templateMethod.invoke(targetClass, this, extras);
                                    if (stackBuilder.getIntentCount() == 0) {
                                        DeepLinkDelegate.notifyResult(this, false, sourceUri, matchedEntry.getUriTemplate(), "Could not deep link to method: " + matchedEntry.getMethod() + " intents length == 0");
                                        break dispatch;
                                    }

                                    forwardingIntent = stackBuilder.getIntent(stackBuilder.getIntentCount() - 1);
                                } else {
                                    forwardingIntent = (Intent) templateMethod.invoke(targetClass, this, extras);
                                    stackBuilder = null;
                                }
                            }
                        } else {
                            // A CLASS entry starts the target activity with a plain intent that
                            // has no action or data of its own.
                            forwardingIntent = new Intent(this, targetClass);
                            stackBuilder = null;
                        }
                        // Action and data are copied from the source only when the built intent
                        // left them unset, so a method-built intent keeps its own.
                        if (forwardingIntent.getAction() == null) {
                            forwardingIntent.setAction(sourceIntent.getAction());
                        }

                        if (forwardingIntent.getData() == null) {
                            forwardingIntent.setData(sourceIntent.getData());
                        }

                        forwardingIntent.putExtras(extras);
                        // These extras mark the intent as a deep link launch and record the source
                        // URI as the referrer.
                        forwardingIntent.putExtra("is_deep_link_flag", true);
                        forwardingIntent.putExtra("android.intent.extra.REFERRER", sourceUri);
                        // When this activity was started for a result, forwarding the result lets
                        // the target answer the original caller after this activity finishes;
                        // setFlags replaces any flags the built intent already had.
                        if (this.getCallingActivity() != null) {
                            forwardingIntent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                        }

                        if (stackBuilder != null) {
                            stackBuilder.startActivities();
                        } else {
                            this.startActivity(forwardingIntent);
                        }

                        DeepLinkDelegate.notifyResult(this, true, sourceUri, matchedEntry.getUriTemplate(), null);
                    } catch (NoSuchMethodException exception) {
                        builder = (new StringBuilder()).append("Deep link to non-existent method: ").append(matchedEntry.getMethod());
                        DeepLinkDelegate.notifyResult(this, false, sourceUri, matchedEntry.getUriTemplate(), builder.toString());
                    } catch (IllegalAccessException | InvocationTargetException exception) {
                        builder = (new StringBuilder()).append("Could not deep link to method: ").append(matchedEntry.getMethod());
                        DeepLinkDelegate.notifyResult(this, false, sourceUri, matchedEntry.getUriTemplate(), builder.toString());
                    }
                } else {
                    builder = (new StringBuilder()).append("No registered entity to handle deep link: ");
                    DeepLinkDelegate.notifyResult(this, false, sourceUri, null, builder.append(sourceUri.toString()).toString());
                }
            }
        }

        // Finishing here runs after every reported outcome, so this activity does not stay in the
        // back stack.
        this.finish();
    }
}
