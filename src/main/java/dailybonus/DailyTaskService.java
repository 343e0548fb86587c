package dailybonus;

import com.lanvolix.gf.entity.DailyTaskVo;

import h5.h_2;

import m2.a_2;

/**
 * Remote contract for loading daily tasks and applying one by a long value named system.
 */
public interface DailyTaskService extends a_2 {

    h_2<DailyTaskVo> loadDailyTasks();

    h_2<Object> applyDailyTask(long system);
}
