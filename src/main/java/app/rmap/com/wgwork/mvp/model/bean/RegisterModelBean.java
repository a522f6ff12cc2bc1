package app.rmap.com.wgwork.mvp.model.bean;

/**
 * Handed from the register presenter to the register screen, which reads nothing from it, so it
 * holds no field.
 */
public class RegisterModelBean {
}
