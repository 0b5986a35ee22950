/*
 * One countdown tick for the task list, run on the UI thread by RenWuTimerTask. Each item whose
 * left time is above zero loses one unit, and its row is redrawn.
 */
package app.adapter;

public class RenWuCountdownTick implements Runnable{

    public final RenWuTimerTask task;

    public RenWuCountdownTick(RenWuTimerTask task){
        this.task = task;
    }
    @Override
    public void run() {
        for(int i = 0; i<task.adapter.items.size(); i++){
            if(task.adapter.items.get(i).getLeft_time() > 0){
                long time = task.adapter.items.get(i).getLeft_time() - 1;
                task.adapter.items.get(i).setLeft_time(time);
                if(time > 0) {
                    task.adapter.items.get(i).setTimeFlag(true);
                    task.adapter.notifyItemChanged(i);
                } else {
                    if (task.adapter.items.get(i).isTimeFlag()) {
                        task.adapter.items.get(i).setTimeFlag(false);
                        task.adapter.notifyItemChanged(i);
                    } else {
                        task.adapter.items.get(i).setTimeFlag(true);
                        task.adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }
}
