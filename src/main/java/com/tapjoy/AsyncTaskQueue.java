/*
 * Limits how many AsyncTasks run at once. execute starts a task while fewer than maxConcurrent are
 * running, and otherwise queues the task with its params. onTaskComplete frees the finished task's
 * slot and starts the oldest queued task. Tasks must call onTaskComplete when they finish, or
 * queued tasks never start.
 */
package com.tapjoy;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;

public final class AsyncTaskQueue {
	
	private ArrayList runningTasks = new ArrayList();
	private ArrayList pendingTasks = new ArrayList();
	private int maxConcurrent = 2;
	
	public AsyncTaskQueue(){
		
		// Only allow up to 4 concurrent tasks.
		if(this.maxConcurrent >= 5){
			this.maxConcurrent = 4;
		}	
	}
	
	public final boolean onTaskComplete(AsyncTask task){
		if(runningTasks.contains(task)){
			runningTasks.remove(task);
		}
		
		// Only one queued task is started per completion, which is enough because at most one slot
		// was just freed.
		if(pendingTasks.size() > 0 && runningTasks.size() < maxConcurrent){
			Object[] taskInfo = (Object[])pendingTasks.get(0);
			pendingTasks.remove(taskInfo);
			execute((AsyncTask)taskInfo[0], (Object[])taskInfo[1]);
		}
		
		return false;
	}
	
	public final boolean execute(AsyncTask task, Object... params){
			
		if(runningTasks.size() < maxConcurrent){
			runningTasks.add(task);
				
			try{
				if(params != null){
					task.execute(params);
				}else{
					task.execute();
				}
			}catch(RejectedExecutionException e){
				// A rejected task gives its slot back and is dropped rather than queued.
				runningTasks.remove(task);
			}
			
			return true;
		}
		
		// Task and params are kept together as a two-element array, which onTaskComplete unpacks
		// in the same order.
		Object[] taskInfo = new Object[]{task, params};
		pendingTasks.add(taskInfo);

		return true;
	}
}
