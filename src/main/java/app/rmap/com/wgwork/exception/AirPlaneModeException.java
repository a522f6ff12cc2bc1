/*
 * Checked exception whose three constructors pass nothing, a message, or a message and an
 * Exception cause to Exception.
 */
package app.rmap.com.wgwork.exception;

public class AirPlaneModeException extends Exception {
    //无参构造方法
    public AirPlaneModeException(){
        super();
    }
    //有参的构造方法
    public AirPlaneModeException(String message){
        super(message);
    }
    //用指定的详细信息和原因构造一个新的异常
    public AirPlaneModeException(String message, Exception cause){
        super(message,cause);
    }
}
