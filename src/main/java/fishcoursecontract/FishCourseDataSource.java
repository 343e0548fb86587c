/*
 * Supplies the course data as a single Observable with no parameters.
 */
package fishcoursecontract;

import com.lanvolix.gf.entity.FishCourseVo;

import io.reactivex.Observable;

public interface FishCourseDataSource {

    Observable<FishCourseVo> getFishCourse();
}
