package `in`.co.obtato.feelcom.tools.tasks

/**
 * One row of the tasks table. dueDate is in millis, 0 when none is set; allDay is 1 when no time of
 * day was planned.
 */
class FCTaskRecord {
    var taskID = 0
    var taskTitle = ""
    var taskNote = ""
    var starred = 0
    var dueDate = 0L
    var allDay = 1
    var taskDone = 0
}
