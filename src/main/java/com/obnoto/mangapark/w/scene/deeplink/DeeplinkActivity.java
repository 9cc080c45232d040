package com.obnoto.mangapark.w.scene.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.TaskStackBuilder;

import app.deeplink.DeepLinkRegistry;
import app.viewer.list.ViewerAdapter;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.DeepLinkUri;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

/**
 * Resolves the incoming URI against the registry and forwards to the matched target with the deep
 * link arguments as string extras, then closes itself.
 */
public final class DeeplinkActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseDeepLinkDelegate deepLinkDelegate = new ViewerAdapter(new DeepLinkRegistry());
        Intent sourceIntent = this.getIntent();
        StringBuilder builder;
        if (sourceIntent == null) throw new NullPointerException("sourceIntent == null");
        Uri sourceUri = sourceIntent.getData();
        if (sourceUri == null) {
            // The failure is reported and the code falls through to finish below.
            BaseDeepLinkDelegate.a(this, false, null, null, "No Uri in given activity's intent.");
        } else {
            String fullUri = sourceUri.toString();
            DeepLinkEntry matchedEntry = null;

            // The first registry whose route matches wins. Later registries are not consulted.
            for (DeepLinkRegistry registry : (List<DeepLinkRegistry>) (List) deepLinkDelegate.a_4) {
                DeepLinkEntry entry = registry.findRoute(fullUri);
                if (entry != null) {
                    matchedEntry = entry;
                    break;
                }
            }

            dispatch: {
                if (matchedEntry != null) {
                    DeepLinkUri fakeRoot = DeepLinkUri.b(fullUri);
                    Iterator<String> argKeys = matchedEntry.d.iterator();
                    Map<String, String> deepLinkArgs = new HashMap<>(matchedEntry.d.size());
                    DeepLinkUri pathUri = DeepLinkUri.b(fullUri);
                    Matcher matcher = matchedEntry.e.matcher(matchedEntry.a(pathUri));
                    // If the path pattern does not match, no path arguments are added, but query
                    // parameters still are.
                    if (matcher.matches()) {
                        // Path arguments are captured in the order of the entry's parameter names
                        int index = 1;
                        // Group 0 is the whole match, so parameter names map to groups 1, 2 and so
                        // on.
                        while (argKeys.hasNext()) {
                            String arg = argKeys.next();
                            String value = matcher.group(index++);
                            // Blank captures are dropped, so an empty segment leaves the key
                            // absent rather than mapped to "".
                            if (value != null && !"".equals(value.trim())) {
                                deepLinkArgs.put(arg, value);
                            }
                        }
                    }

                    // Query names and values are stored alternately in one list
                    Set queryNames;
                    if (fakeRoot.f_3 == null) {
                        queryNames = Collections.emptySet();
                    } else {
                        Set names = new LinkedHashSet<>();
                        int size = fakeRoot.f_3.size();
                        // Even indices hold names and odd indices hold values. For example,
                        // "?a=1&b=2&a=3" gives [a,1,b,2,a,3] and the names {a, b} in first-seen
                        // order.
                        for (int i = 0; i < size; i += 2) {
                            names.add(fakeRoot.f_3.get(i));
                        }
                        queryNames = Collections.unmodifiableSet(names);
                    }

                    for (String arg : (Set<String>) queryNames) {
                        List queryValues;
                        if (fakeRoot.f_3 == null) {
                            queryValues = Collections.emptyList();
                        } else {
                            List values = new ArrayList<>();
                            int size = fakeRoot.f_3.size();
                            for (int i = 0; i < size; i += 2) {
                                if (arg.equals(fakeRoot.f_3.get(i))) {
                                    values.add(fakeRoot.f_3.get(i + 1));
                                }
                            }
                            queryValues = Collections.unmodifiableList(values);
                        }

                        // A query value overwrites a path argument of the same name. With repeated
                        // names the last value wins, so "?a=1&a=3" yields a=3, and the repeat also
                        // logs the warning.
                        for (String value : (List<String>) queryValues) {
                            if (deepLinkArgs.containsKey(arg)) {
                                Log.w("DeepLinkDelegate", "Duplicate parameter name in path and query param: " + arg);
                            }

                            deepLinkArgs.put(arg, value);
                        }
                    }

                    // This is put last, so it overrides any path or query argument named
                    // "deep_link_uri".
                    deepLinkArgs.put("deep_link_uri", sourceUri.toString());
                    Bundle extras;
                    // The source extras are copied so they reach the target. Deep link arguments
                    // replace extras of the same name.
                    if (sourceIntent.getExtras() != null) extras = new Bundle(sourceIntent.getExtras());
                    else extras = new Bundle();

                    for (Map.Entry<String, String> entry : deepLinkArgs.entrySet()) {
                        extras.putString(entry.getKey(), entry.getValue());
                    }

                    try {
                        Class targetClass = matchedEntry.b;
                        Intent forwardingIntent;
                        TaskStackBuilder stackBuilder;

                        // Non-CLASS entries name a method on the target class. The (Context)
                        // signature is tried first, then (Context, Bundle).
                        if (matchedEntry.a != DeepLinkEntry.Type.CLASS) {
                            try {
                                Method templateMethod = targetClass.getMethod(matchedEntry.c, Context.class);
                                if (templateMethod.getReturnType().equals(TaskStackBuilder.class)) {
                                    stackBuilder = (TaskStackBuilder) templateMethod.invoke(targetClass, this);
                                    // An empty stack has no intent to forward. The failure is
                                    // reported, the rest is skipped, and finish still runs.
                                    if (stackBuilder.getIntentCount() == 0) {
                                        BaseDeepLinkDelegate.a(this, false, sourceUri, matchedEntry.f_3, "Could not deep link to method: " + matchedEntry.c + " intents length == 0");
                                        break dispatch;
                                    }

                                    // Only the top (last) intent gets the extras and flags.
                                    // startActivities later launches the whole stack.
                                    forwardingIntent = stackBuilder.getIntent(stackBuilder.getIntentCount() - 1);
                                } else {
                                    forwardingIntent = (Intent) templateMethod.invoke(targetClass, this);
                                    stackBuilder = null;
                                }
                            } catch (NoSuchMethodException exception) {
                                // Fall back to a method that also takes the deep link extras
                                Method templateMethod = targetClass.getMethod(matchedEntry.c, Context.class, Bundle.class);
                                if (templateMethod.getReturnType().equals(TaskStackBuilder.class)) {
                                    stackBuilder = (TaskStackBuilder) templateMethod.invoke(targetClass, this, extras);
                                    if (stackBuilder.getIntentCount() == 0) {
                                        BaseDeepLinkDelegate.a(this, false, sourceUri, matchedEntry.f_3, "Could not deep link to method: " + matchedEntry.c + " intents length == 0");
                                        break dispatch;
                                    }

                                    forwardingIntent = stackBuilder.getIntent(stackBuilder.getIntentCount() - 1);
                                } else {
                                    forwardingIntent = (Intent) templateMethod.invoke(targetClass, this, extras);
                                    stackBuilder = null;
                                }
                            }
                        } else {
                            forwardingIntent = new Intent(this, targetClass);
                            stackBuilder = null;
                        }
                        // Action and data come from the source only where the target left them
                        // unset.
                        if (forwardingIntent.getAction() == null) {
                            forwardingIntent.setAction(sourceIntent.getAction());
                        }

                        if (forwardingIntent.getData() == null) {
                            forwardingIntent.setData(sourceIntent.getData());
                        }

                        forwardingIntent.putExtras(extras);
                        forwardingIntent.putExtra("is_deep_link_flag", true);
                        forwardingIntent.putExtra("android.intent.extra.REFERRER", sourceUri);
                        // When this activity was started for a result, forwarding lets the final
                        // target reply to the original caller. setFlags replaces any flags the
                        // target intent already had.
                        if (this.getCallingActivity() != null) {
                            // Intent.FLAG_ACTIVITY_FORWARD_RESULT
                            forwardingIntent.setFlags(33554432);
                        }

                        if (stackBuilder != null) {
                            stackBuilder.startActivities();
                        } else {
                            this.startActivity(forwardingIntent);
                        }

                        // Success is reported only after the start call returns.
                        BaseDeepLinkDelegate.a(this, true, sourceUri, matchedEntry.f_3, null);
                    } catch (NoSuchMethodException exception) {
                        builder = (new StringBuilder()).append("Deep link to non-existent method: ").append(matchedEntry.c);
                        BaseDeepLinkDelegate.a(this, false, sourceUri, matchedEntry.f_3, builder.toString());
                    } catch (IllegalAccessException | InvocationTargetException exception) {
                        builder = (new StringBuilder()).append("Could not deep link to method: ").append(matchedEntry.c);
                        BaseDeepLinkDelegate.a(this, false, sourceUri, matchedEntry.f_3, builder.toString());
                    }
                } else {
                    builder = (new StringBuilder()).append("No registered entity to handle deep link: ");
                    BaseDeepLinkDelegate.a(this, false, sourceUri, null, builder.append(sourceUri.toString()).toString());
                }
            }
        }

        // This is reached after success and after each reported failure, so this activity does not
        // stay open.
        this.finish();
    }
}
