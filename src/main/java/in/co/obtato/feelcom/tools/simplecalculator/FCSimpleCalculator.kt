/*
 * Runs a two-operand calculator inside a dialog, driven by button listeners that share one set of
 * fields. The flags firstInputIsSet, operatorIsSet and secondInputIsSet record how far an
 * expression like "12+34" has been typed, and every listener tests them from the latest stage
 * back. inputView shows the whole expression, while currentNumberString holds only the operand
 * being typed. parseOK turns that operand into parsedNumber before operatorPressed or the equals
 * listener stores it in number1 or number2. doPendingOperation then applies pendingOperation, and
 * setResult shows the result as the new first operand.
 */
package `in`.co.obtato.feelcom.tools.simplecalculator

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import `in`.co.obtato.application.R
import `in`.co.obtato.application.databinding.FcSimpleCalculatorLayoutBinding
import `in`.co.obtato.feelcom.mainframe.MainActivity
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * binding and activity are lateinit and set only in onViewCreated, so any member that touches them
 * needs that method to have run first.
 */
class FCSimpleCalculator : DialogFragment(R.layout.fc_simple_calculator_layout) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FcSimpleCalculatorLayoutBinding.bind(view)

        dialog!!.setTitle("Calculator")
        // The cast throws if any other activity hosts the dialog, and shorttoast depends on this
        // reference.
        activity = getActivity() as MainActivity
        dialog!!.window?.attributes?.windowAnimations = R.style.AlertDialogAnimationStyle
        vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // Each digit view gets its own listener, which reads the digit from the view's label, so
        // these views must be Buttons whose text is the digit.
        binding.oneView.setOnClickListener(NumberButtonClicker())
        binding.twoView.setOnClickListener(NumberButtonClicker())
        binding.threeView.setOnClickListener(NumberButtonClicker())
        binding.fourView.setOnClickListener(NumberButtonClicker())
        binding.fiveView.setOnClickListener(NumberButtonClicker())
        binding.sixView.setOnClickListener(NumberButtonClicker())
        binding.sevenView.setOnClickListener(NumberButtonClicker())
        binding.eightView.setOnClickListener(NumberButtonClicker())
        binding.nineView.setOnClickListener(NumberButtonClicker())
        binding.zeroView.setOnClickListener(NumberButtonClicker())

        binding.dotView.setOnClickListener(DotButtonClicker())
        binding.equalToView.setOnClickListener(EqualToButtonClicker())
        binding.acView.setOnClickListener(ACButtonClicker())
        binding.ceView.setOnClickListener(CEButtonClicker())

        // All four operators go through operatorPressed and differ only in the symbol shown and
        // the pendingOperation key.
        binding.divideView.setOnClickListener(DivideButtonClicker())
        binding.multiplyView.setOnClickListener(MultiplyButtonClicker())
        binding.subtractView.setOnClickListener(SubtractButtonClicker())
        binding.addView.setOnClickListener(AddButtonClicker())

        binding.backSpaceView.setOnClickListener(BackSpaceButtonClicker())

        binding.memoryAddView.setOnClickListener(MemoryAddButtonClicker())
        binding.memoryRecallView.setOnClickListener(MemoryRecallButtonClicker())

        binding.exitView.setOnClickListener(View.OnClickListener {
            dismiss()
        })
        binding.inputView.setText("")
    }

    /**
     * Whole-number copy of doubleResult, used to print a result such as 6.0 as "6".
     */
    private var intResult:Long = 0
    private var doubleResult:Double = 0.0
    private var memory:Double = 0.0
    private var parsedNumber:Double = 0.0
    /**
     * A later stage is reached only through the earlier ones, so operatorIsSet or secondInputIsSet
     * being true implies firstInputIsSet is true.
     */
    private var operatorIsSet:Boolean = false
    internal var firstInputIsSet:Boolean = false
    internal var secondInputIsSet:Boolean = false
    private var vibrator: Vibrator? = null
    /**
     * Never assigned null here, so the !! in doPendingOperation holds.
     */
    private var number1:Double? = 0.0
    private var number2:Double? = 0.0
    /**
     * Only doBackSpace changes it. Dot entry is guarded by checking currentNumberString instead.
     */
    private var dotLocked = false
    private var decimalPlaces = 8
    /**
     * Holds "add", "subtract", "multiply" or "divide", and the divide-by-zero checks and
     * doPendingOperation compare against these exact strings.
     */
    private var pendingOperation:String =""
    /**
     * For example "34" while inputView shows "12+34". It is emptied whenever an operator is
     * appended.
     */
    private var currentNumberString:String = ""
    private lateinit var binding : FcSimpleCalculatorLayoutBinding
    private lateinit var activity: MainActivity

    /**
     * number1, number2 and pendingOperation keep their old values, but each is overwritten before
     * it is next read.
     */
    inner class ACButtonClicker : View.OnClickListener {
        override fun onClick(v: View) {
            clickVibrate()
            firstInputIsSet = false
            operatorIsSet = false
            secondInputIsSet = false
            binding.inputView.text = ""
            currentNumberString = ""
            memory = 0.0
            binding.messageView.text = "All Clear"
        }
    }

    inner class CEButtonClicker: View.OnClickListener{
        override fun onClick(v: View){
            clickVibrate()
            // With a second operand, only its characters are cut from the display, e.g. "12+34"
            // becomes "12+", and the operator stays pending.
            if(secondInputIsSet) {
                replaceText(binding.inputView,currentNumberString.length,"")
                currentNumberString = ""
                secondInputIsSet = false
            } else if(firstInputIsSet) {
                currentNumberString = ""
                binding.inputView.text = ""
                firstInputIsSet = false
                operatorIsSet = false
            }
        }
    }

    inner class DotButtonClicker : View.OnClickListener {
        override fun onClick(v: View) {
            clickVibrate()
            // The limit is one dot per operand, checked on currentNumberString, so "1.5+2." is
            // allowed.
            if (!currentNumberString.contains(".")) {
                if (secondInputIsSet) {
                    binding.inputView.append(".")
                    currentNumberString += (".")
                } else if (operatorIsSet) {
                    binding.inputView.append(".")
                    // This starts the second operand as ".". A lone "." left like this fails
                    // parseOK.
                    currentNumberString = "."
                    secondInputIsSet = true
                } else if (firstInputIsSet) {
                    binding.inputView.append(".")
                    currentNumberString += (".")
                } else {
                    binding.inputView.setText(".")
                    currentNumberString = "."
                    firstInputIsSet = true
                }
            }else{
                binding.messageView.text = "Only one dot..!!"
            }
        }
    }

    inner class NumberButtonClicker : View.OnClickListener {
        override fun onClick(v: View) {
            clickVibrate()
            val valueString = (v as Button).text.toString()
            // After = the result sits in currentNumberString with firstInputIsSet true, so a digit
            // extends it: 15 followed by 2 gives 152.
            if (secondInputIsSet) {
                binding.inputView.append(valueString)
                currentNumberString += (valueString)
            } else if (operatorIsSet) {
                binding.inputView.append(valueString)
                // The digit is assigned, not appended, because currentNumberString was emptied
                // when the operator was added.
                currentNumberString = valueString
                secondInputIsSet = true
            } else if (firstInputIsSet) {
                binding.inputView.append(valueString)
                currentNumberString += (valueString)
            } else {
                binding.inputView.setText(valueString)
                firstInputIsSet = true
                currentNumberString = valueString
            }
        }
    }

    inner class EqualToButtonClicker:View.OnClickListener {
        override fun onClick(v: View) {
            clickVibrate()
            // If parseOK fails, it has already cleared all state before the other branches are
            // tested.
            if(secondInputIsSet && parseOK()) {
                number2 = parsedNumber
                // Division by zero is refused before computing, and the expression is left in
                // place for editing.
                if(number2 == 0.0 && pendingOperation == "divide"){
                    binding.messageView.text = "Can't handle Infinity."
                }else {
                    doPendingOperation()
                    setResult()
                }
            }else if(operatorIsSet) {
                binding.messageView.text = "Second number required."
            }else if (firstInputIsSet) {
                binding.messageView.text = "Nothing to do"
            }else{
                binding.messageView.text = "Nothing to do"
            }
        }
    }

    inner class AddButtonClicker : View.OnClickListener {
        override fun onClick(v: View) {
            clickVibrate()
            operatorPressed("+", "add")
        }
    }

    inner class SubtractButtonClicker : View.OnClickListener {
        override fun onClick(v: View) {
            clickVibrate()
            operatorPressed("-", "subtract")
        }
    }

    inner class MultiplyButtonClicker : View.OnClickListener {
        override fun onClick(v: View) {
            clickVibrate()
            operatorPressed("x", "multiply")
        }
    }

    inner class DivideButtonClicker : View.OnClickListener {
        override fun onClick(v: View) {
            clickVibrate()
            operatorPressed("%", "divide")
        }
    }

    inner class MemoryAddButtonClicker : View.OnClickListener {
        override fun onClick(v: View) {
            clickVibrate()
            // In this state the display holds only the first operand, so its whole text parses as
            // that number. For example, memory 1 plus display "2.5" shows M:3.5.
            if(firstInputIsSet && !operatorIsSet){
                memory += binding.inputView.text.toString().toDouble()
                binding.messageView.text = ("M:" + round(memory,decimalPlaces))
            }
        }
    }

    inner class MemoryRecallButtonClicker : View.OnClickListener {
        override fun onClick(v: View) {
            clickVibrate()
            // A recall may start an operand but never extend one, so it is refused while an
            // operand is being typed.
            if(secondInputIsSet){
                binding.messageView.text = "Can't recall now"
            }else if(operatorIsSet){
                // memory.toString() keeps ".0" on whole values, so "12+" with memory 3.0 shows
                // "12+3.0".
                binding.inputView.append(memory.toString())
                currentNumberString += memory
                secondInputIsSet = true
            }else if(firstInputIsSet){
                binding.messageView.text = "Can't recall now"
            }else{
                binding.inputView.setText(memory.toString())
                currentNumberString += memory
                firstInputIsSet = true
            }
        }
    }

    inner class BackSpaceButtonClicker : View.OnClickListener {
        override fun onClick(v: View) {
            clickVibrate()
            if (secondInputIsSet) {
                // One character is removed from both the display and the operand. When the operand
                // runs out, the state falls back to operator-pending, so "12+3" becomes "12+".
                val result: String = binding.inputView.text.toString()
                currentNumberString = currentNumberString.substring(0, currentNumberString.length - 1)
                binding.inputView.text = result.substring(0, result.length - 1)
                if(currentNumberString.length == 0){
                    secondInputIsSet = false
                }
            } else if (operatorIsSet) {
                // With no second operand, the last display character is the operator. Removing it
                // turns the rest, e.g. "12", back into the operand that further digits extend.
                val result: String = binding.inputView.text.toString()
                currentNumberString = result.substring(0, result.length - 1)
                binding.inputView.text = currentNumberString
                operatorIsSet = false
            } else if (firstInputIsSet) {
                // The display holds the first number alone here; a negative one loses its sign with
                // its last digit, so no lone "-" stands as the first number.
                currentNumberString = currentNumberString.substring(0, currentNumberString.length - 1).removeSuffix("-")
                binding.inputView.text = currentNumberString
                if(currentNumberString.length == 0){
                    firstInputIsSet = false
                }
            }else{
                binding.messageView.text = "Nothing to delete."
            }
        }
    }

    /**
     * numOfChars must not exceed the text length, or substring throws.
     */
    fun replaceText(tv: TextView, numOfChars:Int,appendString:String){
        val str: String = tv.text.toString()
        val result: String = str.substring(0, str.length - numOfChars)
        tv.text = result+appendString
    }

    /**
     * Both callers reject division by zero before this runs. With an empty or unknown key,
     * doubleResult keeps its previous value.
     */
    internal fun doPendingOperation() {
        if (pendingOperation.isNotEmpty()) {
            when (pendingOperation) {
                "subtract" -> doubleResult = number1!! - number2!!
                "divide" -> doubleResult = number1!! / number2!!
                "add" -> doubleResult = number1!! + number2!!
                "multiply" -> doubleResult = number1!! * number2!!
            }
        }
    }

    /**
     * When hiddenView has text, one character is dropped from each view and dotLocked is cleared
     * if the removed display character was a dot. displayView must then be non-empty. With
     * hiddenView empty, only firstInputIsSet is cleared.
     */
    fun doBackSpace(hiddenView: TextView, displayView: TextView) {
        val hiddenValue: String = hiddenView.text.toString()
        val displayValue: String = displayView.text.toString()
        if (hiddenValue.isNotEmpty()) {
            val lastCharacter = displayValue.substring(displayValue.length - 1)
            if (lastCharacter == ".") dotLocked = false
            val mainString = hiddenValue.substring(0, hiddenValue.length - 1)
            hiddenView.text = mainString
            val showString = displayValue.substring(0, displayValue.length - 1)
            displayView.text = showString
        } else {
            firstInputIsSet = false
        }
    }

    /**
     * BigDecimal(value) holds the double's exact binary value, which is then rounded half up.
     * Whole values get scale 0, and others get places digits, so 3.3333333333333335 becomes
     * 3.33333333 at 8 places.
     */
    internal fun round(value:Double, places:Int):Double{
        if (places < 0) throw IllegalArgumentException()
        var bd = BigDecimal(value)
        // Whole numbers get no fraction digits
        if((value-value.toInt()) == 0.0){
            bd = bd.setScale(0, RoundingMode.HALF_UP)
        }else {
            bd = bd.setScale(places, RoundingMode.HALF_UP)
        }
        return bd.toDouble()
    }

    /**
     * With a complete second operand it evaluates first, so 12+3 followed by x shows "15x".
     * Operators therefore chain left to right with no precedence, and a second operator in a row
     * is refused.
     */
    fun operatorPressed(symbol:String, operation:String){
        if(secondInputIsSet && parseOK()) {
            number2 = parsedNumber
            if(number2 == 0.0 && pendingOperation == "divide"){
                // Returning here changes no state, so the typed expression stays for editing.
                binding.messageView.text = "Divide by Zero..!"
                return
            }
            doPendingOperation()
            intResult = doubleResult.toLong()
            // number1 keeps the unrounded value even when the display shows it rounded to
            // decimalPlaces.
            number1 = doubleResult
            if ((doubleResult % 1) == 0.0) {
                binding.inputView.text =(intResult.toString())
            }else{
                binding.inputView.text =(round(doubleResult,decimalPlaces).toString())
            }
            pendingOperation = operation
            binding.inputView.append(symbol)
            currentNumberString = ""
            operatorIsSet = true
        } else if(operatorIsSet){
            binding.messageView.text = "Operator already set"
        } else if(firstInputIsSet && parseOK()) {
            // After =, this reparses the rounded result shown on the display, replacing the
            // number1 that setResult stored.
            number1 = parsedNumber
            pendingOperation = operation
            binding.inputView.append(symbol)
            currentNumberString = ""
            operatorIsSet = true
        }
    }

    /**
     * ".5" and "1." parse, but a lone "." does not. On failure, flags, display and memory are
     * reset as AC does, so callers must not assume the earlier state survives.
     */
    private fun parseOK():Boolean{
        return try{
            parsedNumber = currentNumberString.toDouble()
            true
        }catch(e:Exception){
            firstInputIsSet = false
            operatorIsSet = false
            secondInputIsSet = false
            binding.inputView.text = ""
            currentNumberString = ""
            memory = 0.0
            binding.messageView.text = "Error : Invalid Op."
            false
        }
    }

    /**
     * Passes msg to the hosting MainActivity's dialogBoxFunctions.
     */
    private fun shorttoast(msg:String){
        activity.dialogBoxFunctions.fctoast(msg)
    }

    /**
     * Whole results print through intResult without ".0", so 2x3 shows "6". Others are rounded to
     * decimalPlaces. Copying the text into currentNumberString lets backspace, more digits or an
     * operator act on the result.
     */
    private fun setResult() {
        intResult = doubleResult.toLong()
        if ((doubleResult % 1) == 0.0) {
            binding.inputView.text = intResult.toString()
            currentNumberString = intResult.toString()
        } else {
            binding.inputView.text = (round(doubleResult, decimalPlaces).toString())
            currentNumberString = round(doubleResult, decimalPlaces).toString()
        }
        number1 = doubleResult
        firstInputIsSet = true
        operatorIsSet = false
        secondInputIsSet = false
    }

    /**
     * Gives a 24 ms tap on each button. VibrationEffect exists from API 26 (O), so older versions
     * use the duration-only call.
     */
    private fun clickVibrate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createOneShot(24, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator?.vibrate(24)
        }
    }

}
