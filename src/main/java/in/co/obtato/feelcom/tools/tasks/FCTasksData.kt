package `in`.co.obtato.feelcom.tools.tasks

/**
 * Process-wide tasks state: whether the add/edit screen edits editTaskRecord or adds a new task.
 */
object FCTasksData {
    const val tasksTable = "tasks"
    var isEditMode = false
    var editTaskRecord = FCTaskRecord()
}
