/*
 * Checked exception whose three constructors pass nothing, a message, or a message and Exception
 * cause straight to Exception.
 */
package app.rmap.com.wgwork.exception;

public class NoInternetException extends Exception {
    //无参构造方法
    public NoInternetException(){
        super();
    }
    //有参的构造方法
    public NoInternetException(String message){
        super(message);
    }
    //用指定的详细信息和原因构造一个新的异常
    public NoInternetException(String message, Exception cause){
        super(message,cause);
    }
}
