package dailybonus;

import com.lanvolix.gf.entity.DailyTaskVo;

import io.reactivex.Observable;

import app.model.Model;

/**
 * Remote contract for loading daily tasks and applying one by its id.
 */
public interface DailyTaskService extends Model {

    Observable<DailyTaskVo> loadDailyTasks();

    Observable<Object> applyDailyTask(long id);
}
