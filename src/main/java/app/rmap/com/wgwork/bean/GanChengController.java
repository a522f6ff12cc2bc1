package app.rmap.com.wgwork.bean;

/**
 * A controller that MainActivity keeps in a map by key. MainActivity only creates the map; nothing
 * adds to it or reads from it yet, so the class holds no members.
 */
public class GanChengController {
}
