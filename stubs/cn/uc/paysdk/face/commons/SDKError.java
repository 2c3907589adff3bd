// Stand-in for the UC pay service's error.
package cn.uc.paysdk.face.commons;

public class SDKError {
}
