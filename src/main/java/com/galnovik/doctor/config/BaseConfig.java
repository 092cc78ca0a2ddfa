/*
 * Gives ABaseConfig the directory name "doctor" and the server base URL, which is the same for
 * release and debug builds.
 */
package com.galnovik.doctor.config;

import com.galnovik.bttenlibrary.base.config.ABaseConfig;

public class BaseConfig extends ABaseConfig {

    /**
     * 定义application目录名称
     */
    @Override
    protected String getRootDir() {
        return "doctor";
    }


    @Override
    protected String getReleaseUrl() {
        return "http://www.clinic-api.example/xyzl/doctorapi.php/";
    }

    @Override
    protected String getDebugUrl() {
        return "http://www.clinic-api.example/xyzl/doctorapi.php/";
    }
}
