/*
 * Collects text into a char array that grows on demand, then copies the filled part out as a
 * String. Every append first asks ensureCapacity for room for count plus the new length, then
 * writes at count and advances it; shrink only moves count back.
 */
package unnamed;

/**
 * Minimal string builder backed by a growable char array
 */
public final class FastStringBuilder
{
    private char[] buffer;
    private int count;

    public FastStringBuilder()
    {
        buffer = new char[20];
    }

    /**
     * Grows to three times the old size, or to minCapacity if that is larger: with 20 slots,
     * needing 35 gives 60, while needing 70 gives 70. Existing chars are copied into the new
     * array.
     */
    private void ensureCapacity(int minCapacity)
    {
        int oldCapacity = buffer.length;

        if (minCapacity > oldCapacity)
        {
            int grownCapacity = 3 * oldCapacity;
            int newCapacity;

            if (minCapacity > grownCapacity)
            {
                newCapacity = minCapacity;
            }
            else
            {
                newCapacity = grownCapacity;
            }

            char[] newBuffer = new char[newCapacity];
            System.arraycopy(buffer, 0, newBuffer, 0, Math.min(buffer.length, newCapacity));
            buffer = newBuffer;
        }
    }

    public final int length()
    {
        return count;
    }

    public final FastStringBuilder append(int value)
    {
        append(Integer.toString(value));
        return this;
    }

    public final FastStringBuilder append(long value)
    {
        append(Long.toString(value));
        return this;
    }

    public final FastStringBuilder append(Object value)
    {
        append(value.toString());
        return this;
    }

    public final FastStringBuilder append(String value)
    {
        int length = value.length();
        ensureCapacity(length + count);
        // getChars copies into the slots starting at count, which ensureCapacity has just made
        // room for.
        value.getChars(0, length, buffer, count);
        count = (length + count);
        return this;
    }

    public final FastStringBuilder append(boolean value)
    {
        if (value)
        {
            // Four slots are reserved for the word true, and five for false below, which are then
            // written one char at a time.
            ensureCapacity(4 + count);
            buffer[count++] = 't';
            buffer[count++] = 'r';
            buffer[count++] = 'u';
            buffer[count++] = 'e';
        }
        else
        {
            ensureCapacity(5 + count);
            buffer[count++] = 'f';
            buffer[count++] = 'a';
            buffer[count++] = 'l';
            buffer[count++] = 's';
            buffer[count++] = 'e';
        }

        return this;
    }

    /**
     * Remove Instances of last character from builder
     *
     * @param instances instances of last characters to be removed
     * @return this builder
     */
    public final FastStringBuilder shrink(int instances) {
        // Old characters stay in the buffer; the next append overwrites them, and toString ignores
        // anything past count.
        count -= (0 + instances);
        return this;
    }

    @Override
    public final String toString()
    {
        return new String(buffer, 0, count);
    }
}
