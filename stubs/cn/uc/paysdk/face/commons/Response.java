// Stand-in for the UC pay service's response.
package cn.uc.paysdk.face.commons;

public class Response {
    private final int type;
    private String message;

    public Response(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
