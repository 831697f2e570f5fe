// Stand-in for Tencent COS SDK: upload of a local file to cosPath (the bucket is the real service's).
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlRequest;

import java.util.Set;

public class PutObjectRequest extends CosXmlRequest {
    private final String cosPath;
    private final String srcPath;

    /**
     * The bucket argument is ignored here, unlike the real request, which uploads into that
     * bucket.
     */
    public PutObjectRequest(String bucket, String cosPath, String srcPath) {
        this.cosPath = cosPath;
        this.srcPath = srcPath;
    }

    public String getCosPath() {
        return cosPath;
    }

    public String getSrcPath() {
        return srcPath;
    }

    /** Signing is the real service's; the stand-in's store takes unsigned uploads. */
    public void setSign(long signDuration, Set<String> checkHeaders, Set<String> checkParameters) {
    }
}
