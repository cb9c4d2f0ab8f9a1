/*
 * Plain Serializable holder of the three values AliOssManager.syncUploadFile needs to build and
 * authorise its PUT.
 */
package com.tellebex.common_module.aliyun.bean;

import java.io.Serializable;

/**
 * The upload credentials that api/oss/info gives: the storage's address and bucket, and the
 * temporary token an upload must carry.
 */
public class AliOssTokenBean implements Serializable {

    public String endpoint;
    public String bucketName;
    public String securityToken;

}
