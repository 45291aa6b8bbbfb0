/*
 * Runs a collection of rules against a checked object on a pool of worker threads, respecting
 * declared dependencies between rules. execute builds one ExecutionContext per rule, counts
 * blocking dependencies, checks the graph for cycles and sorts the ready contexts.
 * runExecutionLoop then starts IntegrityThread workers and waits on lock. Workers take contexts
 * through getNextContext and report back through aboutToRun, executionDone and threadDone, which
 * release dependents and wake the loop with notifyAll. The pending, running and ended collections
 * are shared state guarded by lock. A cancel call or a VirtualMachineError stops scheduling, and
 * the ended statuses are folded into one composite status that listeners receive at schedule end.
 */
package com.sap.checkintegrity.core.internal;

import com.sap.checkintegrity.core.CheckedObjectInfo;
import com.sap.checkintegrity.core.IContextProvider;
import com.sap.checkintegrity.core.IFailureStatus;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.checkintegrity.core.IRuleMonitorProvider;
import com.sap.checkintegrity.core.IRuleScheduler;
import com.sap.checkintegrity.core.IRuleSchedulerListener;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.checkintegrity.core.ObjectLocation;
import com.sap.checkintegrity.core.Rule;
import com.sap.checkintegrity.core.RuleDependency;
import com.sap.tools.commons.exception.CanceledOperationException;
import com.sap.tools.commons.monitor.ITaskMonitor;
import com.sap.tools.commons.monitor.NullTaskMonitor;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.SimpleStatus;
import com.sap.tools.commons.status.StatusHelper;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

public class RuleScheduler implements IRuleScheduler {

	private static final String SCHEDULER_TRACE_PROPERTY = "com.sap.checkintegrity.trace.scheduler";

	private static final String MAX_THREAD_PROPERTY = "com.sap.checkintegrity.scheduler.thread.max";
	/**
	 * Trace output shared by all scheduler instances; it stays null unless the trace property
	 * names a non-empty prefix.
	 */
	private static PrintStream out;
	/**
	 * Instance counter used as the run column of the trace; it only advances while tracing is on.
	 */
	private static int run_main = 0;
	/**
	 * -1 means no system-wide cap; a positive value fixes the thread count and makes setMaxThread
	 * ignore its argument.
	 */
	private static final int MAX_THREAD;

	static {
		// Parsing yields, for example, "4" -> 4, while "0", "-2" or "abc" all fall back to -1.
		String property = System.getProperty(MAX_THREAD_PROPERTY);
		int max = -1;
		if (property != null) {
			try {
				max = Integer.parseInt(property);
				if (max <= 0) {
					max = -1;
				}
			} catch (Exception e) {
				max = -1;
			}
		}
		MAX_THREAD = max;

		String value = System.getProperty(SCHEDULER_TRACE_PROPERTY);
		if (value != null && value.length() != 0) {
			try {
				// The property value is the temp file prefix, so each JVM writes a new
				// semicolon-separated file in the system temp directory, starting with a header
				// row.
				File file = File.createTempFile(value, ".csv");
				out = new PrintStream(file);
				out.println("run;thread;rule id;rule name;severity;message");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static RuleScheduler create() {
		return new RuleScheduler();
	}

	private final int run;
	/**
	 * Defaults to a single worker thread unless the system property forces a count.
	 */
	private int maxThread = MAX_THREAD < 0 ? 1 : MAX_THREAD;

	private IRuleMonitorProvider monitorProvider;
	private IContextProvider contextProvider;

	private boolean running;
	private boolean canceled;
	private ObjectLocation currentObjectLocation;

	/**
	 * Guards pendingRules, runningRules, endedStatus, endedStatusMap and runningThreads, and is
	 * also the monitor the execution loop waits on.
	 */
	private Object lock = new Object();
	/**
	 * First status whose cause is a VirtualMachineError; once set, ended rules are no longer
	 * recorded in the map and their dependents are not released.
	 */
	private IRuleStatus failureStatus;
	/**
	 * Contexts ready to run, sorted so index 0 holds the highest priority (most dependents, then
	 * highest cost).
	 */
	private List<ExecutionContext> pendingRules;
	private List<IntegrityThread> runningThreads;
	private Collection<ExecutionContext> runningRules;
	private List<IRuleStatus> endedStatus;
	private Map<String, IRuleStatus> endedStatusMap;
	private List<IRuleSchedulerListener> listeners = new ArrayList<IRuleSchedulerListener>();

	protected RuleScheduler() {
		super();
		if (out != null) {
			synchronized (out) {
				run = run_main++;
			}
		} else {
			run = 0;
		}
	}

	public int getMaxThread() {
		return maxThread;
	}

	public void setMaxThread(int maxThread) {
		if (running) {
			throw new IllegalStateException();
		}
		if (maxThread <= 0) {
			throw new IllegalArgumentException(Integer.toString(maxThread));
		}
		// When the system property fixed the count, a valid argument is silently ignored.
		if (MAX_THREAD < 0) {
			this.maxThread = maxThread;
		}
	}

	/**
	 * The unlocked check is a fast path; canceled is rechecked under the lock. A thread with
	 * high-cost affinity takes from the front of the sorted list and the other from the end, so
	 * cheap rules still progress beside expensive ones. It returns null when canceled or nothing
	 * is ready, and a taken context moves into runningRules.
	 */
	public ExecutionContext getNextContext(IntegrityThread thread) {
		if (canceled) {
			return null;
		}
		ExecutionContext context = null;
		synchronized (lock) {
			if (canceled) {
				return null;
			}
			int size = pendingRules == null ? 0 : pendingRules.size();
			if (size > 0) {
				boolean highCost = thread.isHighCostAffinity();
				context = pendingRules.remove(highCost ? 0 : size - 1);
				runningRules.add(context);
			}
			return context;
		}
	}

	/**
	 * Never returns null: a NullTaskMonitor stands in when there is no provider or it yields
	 * nothing.
	 */
	public ITaskMonitor getTaskMonitor(IRuleExecutor executor) {
		ITaskMonitor taskMonitor = null;
		if (monitorProvider != null) {
			taskMonitor = monitorProvider.getMonitor(executor);
		}
		if (taskMonitor == null) {
			taskMonitor = new NullTaskMonitor();
		}
		return taskMonitor;
	}

	void aboutToRun(ExecutionContext context) {
		fireAboutToRun(context);
	}

	/**
	 * A null status is replaced by a generic one so every ended rule has a status. Lists are
	 * updated under the lock, but listeners are called outside it. Dependents whose dependency
	 * check failed are returned by updatePendingContext and completed here recursively without
	 * running, so their own dependents cascade the same way.
	 */
	void executionDone(ExecutionContext context) {
		// Update status
		IRuleStatus status = context.getStatus();
		Rule rule = context.getRule();
		if (status == null) {
			status = InternalRuleStatus.ruleWitoutStatus(rule);
			context.setStatus(status);
		}
		// Errors such as OutOfMemoryError stop the whole schedule; only the first one is kept as
		// failureStatus.
		if (status.getCause() instanceof VirtualMachineError) {
			if (failureStatus == null) {
				failureStatus = status;
			}
			cancel();
		}
		logInfo(rule, status);

		// Update the internal list
		List<ExecutionContext> dependentContext = null;
		synchronized (lock) {
			runningRules.remove(context);
			endedStatus.add(status);
			if (failureStatus == null) {
				endedStatusMap.put(rule.getId(), status);
				// Check all dependent rule
				dependentContext = updatePendingContext(context);
			}
		}

		fireRuleDone(context);

		if (dependentContext != null) {
			if (!dependentContext.isEmpty()) {
				for (ExecutionContext dependent : dependentContext) {
					executionDone(dependent);
				}
			}
		}
	}

	/**
	 * @return Dependent context that is not verify.
	 */
	private List<ExecutionContext> updatePendingContext(ExecutionContext context) {
		// Runs with lock held, called from executionDone. Each ended rule lowers the blocking
		// count of its dependents. For example, C depending on A and B drops to 1 when A ends and
		// to 0 when B ends; only then is C checked against the ended statuses. It returns null
		// when no dependent failed its check.
		List<ExecutionContext> errorContext = null;

		List<ExecutionContext> dependentContext = context.getDependentContext();
		if (!dependentContext.isEmpty()) {
			boolean fireReschedule = false;

			// Freeze the current status map
			Map<String, IRuleStatus> statusMap = Collections
					.unmodifiableMap(endedStatusMap);
			for (ExecutionContext dependent : dependentContext) {
				int blocking = dependent.decreaseBlockingCount();
				if (blocking > 0) {
					// Still blocked
					continue;
				}

				// Check dependencies
				Rule rule = dependent.getRule();
				IStatus depStatus;
				try {
					depStatus = rule.checkDependencies(statusMap);
				} catch (Exception e) {
					depStatus = IntegrityRuleStatus.createUnexpected(rule, e);
				}

				// A null or non-OK result means the dependent ends without running; a result that
				// is not an IRuleStatus is wrapped so it can be stored on the context.
				if (depStatus == null || !StatusHelper.isOk(depStatus)) {
					if (errorContext == null) {
						errorContext = new ArrayList<ExecutionContext>(
								dependentContext.size());
					}
					if (!(depStatus instanceof IRuleStatus)) {
						depStatus = InternalRuleStatus
								.wrongCheckDependenciesStatus(rule, depStatus);
					}
					dependent.setStatus((IRuleStatus) depStatus);
					errorContext.add(dependent);
				} else {
					// Ok
					pendingRules.add(dependent);
					fireReschedule = true;
				}
			}

			// Re-sorting keeps the priority order after appending, and notifyAll wakes
			// runExecutionLoop so it can launch threads for the newly ready work.
			if (fireReschedule) {
				// Reschedule
				sortPendingRules(pendingRules);
				lock.notifyAll();
			}
		}
		return errorContext;
	}

	IContextProvider getContextProvider() {
		return contextProvider;
	}

	/**
	 * Ignored after cleanup or for a thread already removed.
	 */
	void threadDone(IntegrityThread thread) {
		synchronized (lock) {
			if (runningThreads == null) {
				return;
			}
			if (!runningThreads.remove(thread)) {
				return;
			}
			// If the departing thread was the one taking cheap rules from the end of the list and
			// work remains, the first surviving thread takes that role. notifyAll lets the loop
			// start replacement threads.
			if (!thread.isHighCostAffinity() && !pendingRules.isEmpty()
					&& !runningThreads.isEmpty()) {
				// Hand the low-cost affinity over to another running thread
				runningThreads.get(0).setHighCostAffinity(false);
			}
			lock.notifyAll();
		}
	}

	public void setMonitorProvider(IRuleMonitorProvider monitorProvider) {
		if (running) {
			throw new IllegalStateException();
		}
		this.monitorProvider = monitorProvider;
	}

	public void setContextProvider(IContextProvider newContextProvider) {
		if (running) {
			throw new IllegalStateException();
		}
		this.contextProvider = newContextProvider;
	}

	/**
	 * running is set under the lock so a concurrent execute fails with IllegalStateException. The
	 * finally block resets the flags so the same scheduler can be reused after a failure or
	 * cancel.
	 */
	public IStatus execute(Collection<? extends Rule> rules, Object checkedObject) {
		synchronized (lock) {
			if (running) {
				throw new IllegalStateException();
			}
			running = true;
		}
		try {
			fireScheduleStart();

			IStatus status = executeInternal(rules, checkedObject);

			fireScheduleDone(status);

			return status;
		} finally {
			failureStatus = null;
			canceled = false;
			running = false;
		}
	}

	/**
	 * Objects run one after another, each with its own rule graph. The loop stops early after a
	 * cancel or a failure status, and the statuses gathered so far are returned.
	 * currentObjectLocation makes each per-object result a CheckObjectStatus.
	 */
	public IStatus execute(Collection<CheckedObjectInfo> objectToCheck) {
		synchronized (lock) {
			if (running) {
				throw new IllegalStateException();
			}
			running = true;
		}
		try {

			fireScheduleStart();

			List<IStatus> statusList = new ArrayList<IStatus>(
					objectToCheck.size());
			for (CheckedObjectInfo objectInfo : objectToCheck) {
				currentObjectLocation = objectInfo.getLocation();
				IStatus status = executeInternal(objectInfo.getRules(),
						objectInfo.getCheckedObject());
				statusList.add(status);
				if (canceled) {
					// We return what we have done
					break;
				}
				if (status instanceof IFailureStatus) {
					break;
				}
			}

			IStatus status = createStatus(statusList);

			fireScheduleDone(status);

			return status;
		} finally {
			currentObjectLocation = null;
			failureStatus = null;
			canceled = false;
			running = false;
		}
	}

	/**
	 * Execute rules against the specified checkedObject.
	 * 
	 * The cancel execution and failure flags are not reset.
	 */
	private IStatus executeInternal(Collection<? extends Rule> rules,
			Object checkedObject) {
		// A missing mandatory dependency or a cycle surfaces here as an exception, before any
		// thread starts.
		pendingRules = createPendingList(rules, checkedObject);

		int size = pendingRules.size();
		runningRules = new HashSet<ExecutionContext>(Math.min(size, maxThread));
		endedStatus = new ArrayList<IRuleStatus>(size);
		endedStatusMap = new HashMap<String, IRuleStatus>(size);
		// Start loop
		runExecutionLoop();
		// Create results
		IStatus status = createStatus();

		// Cleanup
		synchronized (lock) {
			pendingRules = null;
			runningRules = null;
			endedStatus = null;
			endedStatusMap = null;
			runningThreads = null;
		}

		return status;
	}

	/**
	 * Double-checked so repeated calls skip the lock. notifyAll wakes the execution loop, which
	 * then calls doCancel once.
	 */
	public void cancel() {
		if (canceled) {
			return;
		}
		synchronized (lock) {
			if (canceled) {
				return;
			}
			canceled = true;
			lock.notifyAll();
		}
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void addListener(IRuleSchedulerListener listener) {
		synchronized (listeners) {
			listeners.add(listener);
		}
	}

	public void removeListener(IRuleSchedulerListener listener) {
		synchronized (listeners) {
			listeners.remove(listener);
		}
	}

	/**
	 * If two rules share an id, the later one replaces the earlier in identifiedContext, so
	 * dependencies bind to the later one. A missing optional dependency lowers the blocking count
	 * immediately, so the rule does not wait for a rule that will never end.
	 */
	private List<ExecutionContext> createPendingList(
			Collection<? extends Rule> rules, Object checkedObject) {
		int size = rules.size();
		List<ExecutionContext> pendingContext = new ArrayList<ExecutionContext>(
				size);
		Map<String, ExecutionContext> identifiedContext = new HashMap<String, ExecutionContext>(
				size);
		// 1) Prepare all context
		for (Rule rule : rules) {
			ExecutionContext context = new ExecutionContext(rule, checkedObject);
			pendingContext.add(context);
			identifiedContext.put(rule.getId(), context);
		}

		// 2) Setup blocking count and dependent context
		for (ExecutionContext context : pendingContext) {
			RuleDependency[] dependencies = context.getDependencies();
			if (dependencies == null) {
				continue;
			}
			for (RuleDependency dependency : dependencies) {
				ExecutionContext otherContext = identifiedContext
						.get(dependency.getRuleId());
				if (otherContext == null) {
					if (dependency.isMandatory()) {
						String rule = context.getRule().getId();
						String dep = dependency.getRuleId();
						String message = MessageFormat
								.format("Rule \"{0}\" is missing rule \"{1}\".",
										rule, dep);
						throw new IllegalArgumentException(message);
					}
					context.decreaseBlockingCount();
					continue;
				}
				List<ExecutionContext> list = otherContext
						.getDependentContext();
				// An empty dependent list is replaced by a fresh ArrayList before adding; this is
				// what makes the trimToSize cast below hold for every non-empty list.
				if (list.isEmpty()) {
					list = new ArrayList<ExecutionContext>();
					otherContext.setDependentContext(list);
				}
				list.add(context);
			}
		}

		// 3) Check cycles
		IntegrityHelper.checkGraph(pendingContext);

		// 4) Initialize pending
		List<ExecutionContext> pendingRules = new ArrayList<ExecutionContext>(
				size);
		for (ExecutionContext context : pendingContext) {
			if (context.getBlockingCount() == 0) {
				pendingRules.add(context);
			}
			List<ExecutionContext> list = context.getDependentContext();
			if (list.isEmpty()) {
				continue;
			}
			((ArrayList<ExecutionContext>) list).trimToSize();
		}
		sortPendingRules(pendingRules);
		return pendingRules;
	}

	/**
	 * The loop ends when nothing is running and the schedule is either canceled or out of pending
	 * work, or when no worker thread remains. Interrupts while waiting are ignored. doCancel runs
	 * outside the lock and at most once per loop.
	 */
	private void runExecutionLoop() {
		runningThreads = new ArrayList<IntegrityThread>(maxThread);
		boolean cancalDone = false;
		for (;;) {
			synchronized (lock) {
				if (runningRules.size() == 0) {
					if (canceled || pendingRules.size() == 0) {
						break;
					}
				}
				// create new threads
				launchThread();
				if (runningThreads.size() == 0) {
					// No more ?
					break;
				}
				// Switch to a lock to save cpu usage.
				try {
					lock.wait();
				} catch (InterruptedException e) {
					// nothing
				}
			}
			if (canceled && !cancalDone) {
				doCancel();
				cancalDone = true;
			}
		}
	}

	private void launchThread() {
		// Starts only the missing workers. For example, 5 pending, a maximum of 4 and 1 running
		// gives 3 new threads, while 1 pending and 2 running gives none.
		int num = Math.min(pendingRules.size(), maxThread)
				- runningThreads.size();
		if (num <= 0) {
			return;
		}
		// If creating or starting a thread throws, the finally block cancels the schedule, so the
		// threads already started drain and the loop can end.
		boolean canceled = true;
		try {
			boolean highCostAffinity = !runningThreads.isEmpty();
			for (int i = 0; i < num; i++) {
				IntegrityThread thread = new IntegrityThread(this);
				// Only the first thread of an empty pool starts without high cost affinity
				thread.setHighCostAffinity(highCostAffinity);
				highCostAffinity = true;
				thread.start();
				runningThreads.add(thread);
			}
			canceled = false;
		} finally {
			if (canceled) {
				cancel();
			}
		}
	}

	/**
	 * Running contexts are copied under the lock, and monitors and executors are then called
	 * without holding it. Monitors are marked canceled before any executor is asked to cancel, and
	 * a throwing callback is logged without stopping the rest.
	 */
	private void doCancel() {
		ExecutionContext[] executionContextArray = null;
		synchronized (lock) {
			int size = runningRules == null ? 0 : runningRules.size();
			if (size > 0) {
				executionContextArray = new ExecutionContext[size];
				runningRules.toArray(executionContextArray);
			}
		}

		if (executionContextArray != null) {
			for (ExecutionContext context : executionContextArray) {
				ITaskMonitor monitor = context.getTaskMonitor();
				if (monitor != null) {
					try {
						monitor.setCanceled(true);
					} catch (Exception e) {
						IntegrityHelper.LOGGER.log(Level.SEVERE,
								e.getMessage(), e);
					}
				}
			}

			for (ExecutionContext context : executionContextArray) {
				IRuleExecutor executor = context.getExecutor();
				if (executor != null) {
					try {
						executor.cancel();
					} catch (Exception e) {
						IntegrityHelper.LOGGER.log(Level.SEVERE,
								e.getMessage(), e);
					}
				}
			}
		}
	}

	/**
	 * Per-object runs produce a CheckObjectStatus named after the location; a plain run uses the
	 * shared failure, cancel and normal logic.
	 */
	private IStatus createStatus() {
		IStatus status;
		if (currentObjectLocation != null) {
			status = new CheckObjectStatus(endedStatus,
					currentObjectLocation.getName(), currentObjectLocation);
		} else {
			status = createStatus(endedStatus);
		}
		return status;
	}

	private IStatus createStatus(Collection<? extends IStatus> statusList) {
		// Save status
		SimpleStatus status;
		// A failure takes precedence over cancel: a VirtualMachineError triggers cancel, yet the
		// result is still a FailureStatus.
		if (failureStatus != null) {
			status = new FailureStatus(failureStatus, statusList,
					"Check integrity failure");
		} else {
			if (canceled) {
				status = new SimpleStatus(Severity.CANCEL, null, statusList,
						"Check integrity");
			} else {
				status = new SimpleStatus(statusList, "Check integrity");
			}
		}
		return status;
	}

	private void fireScheduleStart() {
		IRuleSchedulerListener[] list = getListeners();
		if (list == null) {
			return;
		}
		for (IRuleSchedulerListener l : list) {
			try {
				l.scheduleStart();
			} catch (Exception e) {
				IntegrityHelper.LOGGER.log(Level.SEVERE, e.getMessage(), e);
			}
		}
	}

	private void fireAboutToRun(ExecutionContext context) {
		IRuleSchedulerListener[] list = getListeners();
		if (list == null) {
			return;
		}
		IRuleExecutor rule = context.getExecutor();
		Object checkedObject = context.getCheckedObject();
		for (IRuleSchedulerListener l : list) {
			try {
				l.aboutToRun(rule, checkedObject);
			} catch (CanceledOperationException e) {
				throw e;
			} catch (Exception e) {
				IntegrityHelper.LOGGER.log(Level.SEVERE, e.getMessage(), e);
			}
		}
	}

	private void fireRuleDone(ExecutionContext context) {
		IRuleSchedulerListener[] list = getListeners();
		if (list == null) {
			return;
		}
		IRuleExecutor rule = context.getExecutor();
		Object checkedObject = context.getCheckedObject();
		IRuleStatus status = context.getStatus();
		for (IRuleSchedulerListener l : list) {
			try {
				l.ruleDone(rule, checkedObject, status);
			} catch (Exception e) {
				IntegrityHelper.LOGGER.log(Level.SEVERE, e.getMessage(), e);
			}
		}
	}

	private void fireScheduleDone(IStatus status) {
		IRuleSchedulerListener[] list = getListeners();
		if (list == null) {
			return;
		}
		for (IRuleSchedulerListener l : list) {
			try {
				l.scheduleDone(status);
			} catch (Exception e) {
				IntegrityHelper.LOGGER.log(Level.SEVERE, e.getMessage(), e);
			}
		}
	}

	/**
	 * Listeners are copied under their own lock, so they can be added or removed during a
	 * notification. It returns null when there are none.
	 */
	private IRuleSchedulerListener[] getListeners() {
		IRuleSchedulerListener[] array = null;
		synchronized (listeners) {
			int size = listeners.size();
			if (size > 0) {
				array = listeners.toArray(new IRuleSchedulerListener[size]);
			}
		}
		return array;
	}

	private void sortPendingRules(List<ExecutionContext> pendingRules) {
		// Sort the pending rules
		Collections.sort(pendingRules, new Comparator<ExecutionContext>() {
			public int compare(ExecutionContext o1, ExecutionContext o2) {
				// First priority to rules that have the most rules depending on them
				if (maxThread > 1) {
					// With more than one thread, rules that unblock more others go first. For
					// example, a rule with 3 dependents against one with 1 gives -2, so it sorts
					// ahead. With a single thread, only cost is compared.
					int diff = o2.getDependentContext().size()
							- o1.getDependentContext().size();
					if (diff != 0) {
						return diff;
					}
				}
				// we reverse order the list to process highest cost first
				return o2.getRule().getExecutionCost().ordinal()
						- o1.getRule().getExecutionCost().ordinal();
			}
		});
	}

	/**
	 * Writes one trace row per ended rule. It synchronizes on the static stream because schedulers
	 * and their threads share it.
	 */
	private void logInfo(Rule rule, IStatus status) {
		if (out == null) {
			return;
		}
		synchronized (out) {
			out.print(run);
			out.print(';');
			out.print(Thread.currentThread().getId());
			out.print(';');
			out.print(rule.getId());
			out.print(';');
			out.print(rule.getName());
			out.print(';');
			out.print(status.getSeverity());
			out.print(';');
			out.print(status.getMessage());
			out.println();
			out.flush();
		}
	}
}
