package app.viewer.list;

import app.deeplink.DeepLinkRegistry;

import java.util.Arrays;

public final class ViewerAdapter extends f.a.a.a {
    public ViewerAdapter(DeepLinkRegistry deepLinkRegistry) {
        // Hands the registry to the superclass as a one-element list.
        super(Arrays.asList(new DeepLinkRegistry[]{deepLinkRegistry}));
    }
}
