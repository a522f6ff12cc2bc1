/*
 * Backend replacement (stand-in for the app's server): the areas of paths that it serves.
 */
package wgwork.backend;

import java.util.Arrays;
import java.util.List;

final class Areas {

    private Areas() {
    }

    static List<Routes> all() {
        return Arrays.asList(new AccountRoutes(), new RepairRoutes(), new ServiceRoutes(), new NoticeRoutes());
    }
}
