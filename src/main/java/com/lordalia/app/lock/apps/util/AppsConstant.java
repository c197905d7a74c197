package com.lordalia.app.lock.apps.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppsConstant {
    /**
     * One background thread shared by the app list loads, so loads run one after another.
     */
    public static ExecutorService executorService = Executors.newSingleThreadExecutor();
}
