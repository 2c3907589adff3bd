// Stand-in for the UC pay service's callback.
package cn.uc.paysdk.face.commons;

public interface SDKCallbackListener {
    void onSuccessful(int flag, Response response);

    void onErrorResponse(SDKError error);
}
