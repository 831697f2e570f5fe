// Stand-in for Tencent COS SDK: a failure reported by (or on the way to) the storage service.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
