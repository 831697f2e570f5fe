// Stand-in for Tencent COS SDK: base of the requests.
package com.tencent.cos.xml.model;

public abstract class CosXmlRequest {
}
