package garvovan.vbhaod.boadqf.entity;

import garvovan.vbhaod.boadqf.App;
import garvovan.vbhaod.boadqf.R;

/**
 * The store channel this build is published on, from the channel string resource.
 */
public class ChannelIdConfig {

    public static String getValue() {
        // Must equal a key AdSettings stores flags under, such as "vivo", for a store flag to
        // apply.
        return App.getContext().getString(R.string.channel);
    }
}
