// Stand-in for Tencent COS SDK: result of a request.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    /** URL of the stored object. */
    public String accessUrl;
}
