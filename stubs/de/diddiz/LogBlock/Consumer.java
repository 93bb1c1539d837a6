package de.diddiz.LogBlock;

// Stand-in for LogBlock's Consumer
public class Consumer
{
}
